package com.ixvovex.best.data

/** The home list's top block: banner, entries and the news list. */
class HomeTopItem
