// Placeholders (work branch only) for other areas' tabs: issue 10 (Service, Manage), 9 (Record), 11 (Mine).
package com.ixlerex.owner.fragment

import androidx.fragment.app.Fragment

class ServiceFragment : Fragment()
class ManageFragment : Fragment()
