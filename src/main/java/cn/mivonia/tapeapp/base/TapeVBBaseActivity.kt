/*
 * Activity base class that builds its ViewBinding by reflection and sets the binding's root as the
 * content view. It takes the binding class that Utils.getInterfaceClass returns for index 0 and
 * calls that class's static inflate(LayoutInflater). Companion helpers launch activities with a
 * "from" extra.
 */
package cn.mivonia.tapeapp.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.zalrimex.utils.ReflectHelper

import libx.android.listview.Utils

open class TapeVBBaseActivity<VB: ViewBinding>: TapeBaseActivity() {
    lateinit var binding: VB
    private fun createViewBinding(activity: TapeVBBaseActivity<VB>): VB? {
        val entityClass = Utils.getInterfaceClass<ViewBinding>(activity.javaClass, 0)?:return null
        return ReflectHelper.invokeStaticMethod(
                entityClass,
                "inflate",
                arrayOf<Class<*>>(LayoutInflater::class.java),
                LayoutInflater.from(getContext())
        ) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips reflective inflation when binding was already assigned, such as through
        // setContentView(binding); a null result stops creation with an exception.
        if (!::binding.isInitialized) {
            binding = createViewBinding(this) ?: throw IllegalStateException("binding init failed")
            setContentView(binding.root)
        }
    }

    fun setContentView(binding: VB) {
        this.binding = binding
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        inline fun <reified T : TapeBaseActivity> startActivity(context: Context,from:String) {
            val intent = Intent(context, T::class.java)
                    .apply { putExtra("from", from) }
            context.startActivity(intent)
        }

        @JvmStatic
        inline fun <reified T> startActivity(context: Context,from:String, block: Intent.() -> Unit) {
            val intent = Intent(context, T::class.java)
            // The block runs before "from" is added, so a "from" extra set inside the block is
            // overwritten.
            block(intent)
            intent.apply { putExtra("from", from) }
            context.startActivity(intent)
        }
    }
}
