/*
 * Returns a BaseViewModel subclass from a ViewModelProvider scoped to the given activity or
 * fragment. The provider keeps one instance per owner and class, so repeated calls with the same
 * owner get the same view model.
 */
package cn.mivonia.tapeapp.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class BaseViewModel : ViewModel() {
    companion object {
        fun <T : BaseViewModel> activity(activity: TapeBaseActivity, vmClass: Class<T>): T {
            return ViewModelProvider(activity).get(vmClass)
        }

        fun <T : BaseViewModel> dialog(dialog: TapeBaseFragment, vmClass: Class<T>): T {
            return ViewModelProvider(dialog).get(vmClass)
        }

        fun <T : BaseViewModel> fragment(fragment: TapeBaseFragment, vmClass: Class<T>): T {
            return ViewModelProvider(fragment).get(vmClass)
        }
    }

}
