package textinput

import android.text.Editable
import android.view.View
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.views.CompatEditView
import com.zalrimex.views.CompatImageView

/**
 * A clear button for a text field: shown while the field has text, and a tap empties the field.
 */
object ClearButtonHelper {

    fun bind(editView: CompatEditView, clearView: CompatImageView) {
        clearView.visibility = if (editView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        editView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                clearView.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        clearView.setOnClickListener {
            editView.setText("")
        }
    }
}
