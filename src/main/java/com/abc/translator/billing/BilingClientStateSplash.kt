/*
 * Exposes the given coroutine scope; the activity argument is not stored.
 */
package com.abc.translator.billing

import com.abc.translator.MainActivity
import kotlinx.coroutines.CoroutineScope

class BilingClientStateSplash(val defaultScope: CoroutineScope, activity: MainActivity) {

}
