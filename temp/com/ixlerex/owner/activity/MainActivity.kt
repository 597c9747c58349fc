package com.ixlerex.owner.activity

/** Placeholder for issue 6's MainActivity (opened after a publish from the dispatch screens). */
class MainActivity : android.app.Activity()
