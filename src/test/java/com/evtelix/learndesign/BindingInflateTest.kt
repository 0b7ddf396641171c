/*
 * Checks that every generated view binding class inflates. The parameters are the file names in
 * the databinding source folder with .java removed. Each run loads that class by name, calls
 * inflate(inflater), or else inflate(inflater, parent), and asserts that a root view came back.
 */
package com.evtelix.learndesign

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/** Every binding class inflates its layout through its own inflate(). */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingInflateTest(private val name: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> =
            File("src/main/java/com/evtelix/learndesign/databinding").list()!!.sorted()
                .map { arrayOf<Any>(it.removeSuffix(".java")) }
    }

    @Test
    fun inflates() {
        // The AppTheme wrapper lets layouts that use theme attributes resolve them.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val type = Class.forName("com.evtelix.learndesign.databinding.$name")
        // Takes any public inflate with one parameter. When the class has none, the elvis falls
        // back to the parent form with a throwaway FrameLayout.
        val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
            ?.invoke(null, inflater)
            ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, FrameLayout(context))
        assertNotNull((binding as ViewBinding).root)
    }
}
