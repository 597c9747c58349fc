package com.ixlerex.owner.activity

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 6's LoginActivity. */
class LoginActivity : AppCompatActivity()
