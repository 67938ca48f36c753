/*
 * Checks that the generated binding classes inflate against the app's layouts with the app theme.
 * The first test finds every class ending in Binding in the package folder on the test classpath,
 * calls its static inflate by reflection and gathers all failures into one message; the second
 * goes through DataBindingUtil for one data-binding layout.
 */
package com.dralelio.iflytube.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.dralelio.iflytube.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The wrapper carries AppTheme, so theme attributes in the layouts resolve against it.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyBindingInflatesAgainstItsLayout() {
        // The folder holding ActivityRealMainBinding's class file is listed, so this works only
        // when test classes load from a directory, not a jar.
        val folder = File(ActivityRealMainBinding::class.java.getResource("ActivityRealMainBinding.class")!!.toURI()).parentFile!!
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map {
            Class.forName("com.dralelio.iflytube.databinding." + it.removeSuffix(".class"))
        }
        // More than 100 classes guards against an empty or wrong folder passing with no bindings
        // checked.
        assertTrue(bindings.size > 100)
        // Each failure becomes one line with the class name and the cause; reflection wraps errors
        // thrown by inflate, hence the cause is preferred over the exception itself.
        val failures = bindings.mapNotNull { cls ->
            val parent = FrameLayout(inflater.context)
            try {
                val binding = try {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                } catch (e: NoSuchMethodException) { // a <merge> layout inflates into its parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                }
                assertNotNull((binding as ViewBinding).root)
                null
            } catch (e: Exception) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        // Comparing with an empty string prints every failing binding at once.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun dataBindingLayoutInflatesThroughDataBindingUtil() {
        // The impl class check confirms DataBindingUtil returned the generated implementation, and
        // getBinding on the root must give back the same instance.
        val binding = DataBindingUtil.inflate<ActivityVideoDetailsBinding>(inflater, R.layout.activity_video_details, null, false)
        assertTrue(binding is ActivityVideoDetailsBindingImpl)
        assertEquals(binding.clContainer, binding.root)
        assertNotNull(binding.upNextRecyclerview)
        assertEquals(binding, DataBindingUtil.getBinding(binding.root))
    }
}
