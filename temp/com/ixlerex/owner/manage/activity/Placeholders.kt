// Placeholders (work branch only) for issue 10's screens that HomeFragment opens.
package com.ixlerex.owner.manage.activity

import android.app.Activity

class BillsManageActivity : Activity()
class CompanyCooperationActivity : Activity()
class InvoiceManageActivity : Activity()
