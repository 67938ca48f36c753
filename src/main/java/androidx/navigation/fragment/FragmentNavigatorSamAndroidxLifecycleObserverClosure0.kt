package androidx.navigation.fragment

import androidx.lifecycle.Observer

/**
 * The app's LiveData observer that hands each value on to [function]; [classId] names the screen
 * that made it (7 home, 10 results, 17 video, 18 mix) and changes nothing.
 */
class FragmentNavigatorSamAndroidxLifecycleObserverClosure0(
    private val classId: Int,
    private val function: Function1<*, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as (Any?) -> Unit).invoke(value)
    }
}
