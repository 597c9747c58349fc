package com.ixlerex.owner.activity

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 8's ImageDisplayActivity. */
class ImageDisplayActivity : AppCompatActivity()
