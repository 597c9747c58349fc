package com.ixlerex.owner.pay

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 12's PayActivity. */
class PayActivity : AppCompatActivity()
