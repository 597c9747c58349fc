package com.ixlerex.owner.pay

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 12's AccountBalanceActivity. */
class AccountBalanceActivity : AppCompatActivity()
