package com.ixlerex.owner.activity

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 2/6's SplashActivity. */
class SplashActivity : AppCompatActivity()
