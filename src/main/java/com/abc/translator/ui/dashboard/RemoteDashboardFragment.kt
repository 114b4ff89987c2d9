package com.abc.translator.ui.dashboard

import androidx.fragment.app.Fragment
import com.abc.translator.R

/**
 * The graph's start destination: an empty page that DashboardActivity leaves for the screen its
 * "key" extra names.
 */
class RemoteDashboardFragment : Fragment(R.layout.activity_dash_remote)
