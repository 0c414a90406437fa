/*
 * Lets the user pick an extra fee for an order, either from five fixed tiles or from a custom
 * number field, and hands the choice back through a callback. The caller's request arrives through
 * DataCenter's intent map; its optional reward preselects a tile or fills the custom field. Tile
 * clicks, touches on the custom field and its text watcher all write the shared reward field.
 * Pressing the completed menu passes that value to the request's complete callback and closes the
 * screen.
 */
package com.ralvotro.anxinbang.modules.order

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter

class OrderRewardActivity : BaseVMActivity<ViewModel>(R.layout.activity_order_reward) {

    /**
     * Request object passed in through DataCenter; complete receives the chosen amount, and reward
     * is the amount to show as already selected.
     */
    class Intent : BaseCompleteIntent<Double>() {
        var reward: Double? = null
    }

    // Takes the intent handed over through DataCenter and removes it from the map
    @get:JvmName("getIntent_2")
    val intent: Intent? =
        (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)?.also {
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }

    /**
     * Amount that will be returned. It stays null until the user picks a tile, touches the custom
     * field or its text changes, so pressing completed with no choice invokes no callback.
     */
    var reward: Double? = null

    /**
     * Views whose background is toggled between checked and unchecked drawables. The custom
     * EditText appears here and in textBackground, so it is both its own tile and its own label.
     */
    val listBackground = arrayListOf<Int>(
        R.id.fl_no_reward,
        R.id.fl_reward_5,
        R.id.fl_reward_10,
        R.id.fl_reward_20,
        R.id.fl_reward_50,
        R.id.et_reward_other
    )

    /**
     * Views recoloured to mark the selection; they follow the same order as listBackground.
     */
    val textBackground = arrayListOf<Int>(
        R.id.tv_no_reward,
        R.id.tv_reward_5,
        R.id.tv_reward_10,
        R.id.tv_reward_20,
        R.id.tv_reward_50,
        R.id.et_reward_other
    )

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): ViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ViewModel::class.java)
    }

    override fun initializeView() {
        findViewById<TextView>(R.id.tv_normal).text = "增加辛苦费"
        findViewById<TextView>(R.id.tv_normal).visible()
        findViewById<TextView>(R.id.tv_menu_completed).visible()
        // Hands the reward to the caller only when it is non-null, but finishes the screen in
        // every case.
        findViewById<TextView>(R.id.tv_menu_completed).setOnClickListener {
            reward?.toDouble()?.let {
                intent?.complete?.invoke(it)
            }
            finish()
        }

        findViewById<EditText>(R.id.et_reward_other).filterNumber()
        findViewById<EditText>(R.id.et_reward_other).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field resets reward to 0, matching the empty custom tile.
                if (s.isNullOrEmpty()) {
                    reward = 0.0
                    return
                }
                // Custom reward is capped at 300
                if (s.toString().toDouble() > 300) {
                    // setText re-enters onTextChanged with "300", which sets reward to 300.0; the
                    // outer call then reads the field again. For example, typing 350 leaves the
                    // text as "300" and reward as 300.0.
                    findViewById<EditText>(R.id.et_reward_other).setText("300")
                    findViewById<EditText>(R.id.et_reward_other).setSelection(findViewById<EditText>(R.id.et_reward_other).text.length)
                }
                reward = findViewById<EditText>(R.id.et_reward_other).text.toString().toDouble()
            }
        })
        // Returning false lets the EditText still handle the touch itself (focus, cursor). The
        // highlight and reset to 0.0 happen only on the first touch, while the field is not yet
        // focused.
        findViewById<EditText>(R.id.et_reward_other).setOnTouchListener { _, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                if (!findViewById<EditText>(R.id.et_reward_other).isFocused) {
                    setRewardBackground(R.id.et_reward_other)
                    setRewardTextColor(R.id.et_reward_other)
                    reward = 0.0
                }
            }
            return@setOnTouchListener false
        }
        findViewById<FrameLayout>(R.id.fl_no_reward).setOnClickListener {
            setRewardBackground(R.id.fl_no_reward)
            setRewardTextColor(R.id.tv_no_reward)
            // Clearing the text fires onTextChanged, which sets reward to 0.0. The tile's own
            // amount must be assigned after this call, or the watcher would overwrite it.
            clearEdit()
            reward = 0.0
        }
        findViewById<FrameLayout>(R.id.fl_reward_5).setOnClickListener {
            setRewardBackground(R.id.fl_reward_5)
            setRewardTextColor(R.id.tv_reward_5)
            clearEdit()
            reward = 5.0
        }
        findViewById<FrameLayout>(R.id.fl_reward_10).setOnClickListener {
            setRewardBackground(R.id.fl_reward_10)
            setRewardTextColor(R.id.tv_reward_10)
            clearEdit()
            reward = 10.0
        }
        findViewById<FrameLayout>(R.id.fl_reward_20).setOnClickListener {
            setRewardBackground(R.id.fl_reward_20)
            setRewardTextColor(R.id.tv_reward_20)
            clearEdit()
            reward = 20.0
        }
        findViewById<FrameLayout>(R.id.fl_reward_50).setOnClickListener {
            setRewardBackground(R.id.fl_reward_50)
            setRewardTextColor(R.id.tv_reward_50)
            clearEdit()
            reward = 50.0
        }
        // Only highlights a preset tile and leaves reward null. Matching uses exact Double
        // equality, so 5.0 picks the 5 tile while 5.5 goes to the custom field.
        intent?.reward?.let {
            when (it) {
                0.0 -> {
                    setRewardBackground(R.id.fl_no_reward)
                    setRewardTextColor(R.id.tv_no_reward)
                }
                5.0 -> {
                    setRewardBackground(R.id.fl_reward_5)
                    setRewardTextColor(R.id.tv_reward_5)
                }
                10.0 -> {
                    setRewardBackground(R.id.fl_reward_10)
                    setRewardTextColor(R.id.tv_reward_10)
                }
                20.0 -> {
                    setRewardBackground(R.id.fl_reward_20)
                    setRewardTextColor(R.id.tv_reward_20)
                }
                50.0 -> {
                    setRewardBackground(R.id.fl_reward_50)
                    setRewardTextColor(R.id.tv_reward_50)
                }
                else -> {
                    // The watcher is registered before this point, so setting the text also sets
                    // reward. For example, 30.0 shows "30.0" and makes reward 30.0, unlike the
                    // preset branches.
                    findViewById<EditText>(R.id.et_reward_other).setText(it.toString())
                    findViewById<EditText>(R.id.et_reward_other).setSelection(it.toString().length)
                    setRewardBackground(R.id.et_reward_other)
                    setRewardTextColor(R.id.et_reward_other)
                }
            }
        }
    }

    override fun initializeData() {

    }

    /**
     * Gives the matching view the checked drawable and focus, and every other view the unchecked
     * drawable. An id not in the list leaves all views unchecked.
     */
    private fun setRewardBackground(id: Int) {
        listBackground.forEach {
            when (id) {
                it -> {
                    setFocus(findViewById(it))
                }
                else -> {
                    disFocus(findViewById(it))
                }
            }
        }
    }

    /**
     * The selected view turns white and bold, and all others turn gray and normal weight. The hint
     * colour is set too, so an empty custom field follows the same scheme.
     */
    private fun setRewardTextColor(id: Int) {
        textBackground.forEach {
            when (id) {
                it -> {
                    findViewById<TextView>(it).setTextColor(
                        ContextCompat.getColor(
                            this@OrderRewardActivity,
                            R.color.colorWhite
                        )
                    )
                    findViewById<TextView>(it).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    findViewById<TextView>(it).setHintTextColor(
                        ContextCompat.getColor(
                            this@OrderRewardActivity,
                            R.color.colorWhite
                        )
                    )
                }
                else -> {
                    findViewById<TextView>(it).setTextColor(
                        ContextCompat.getColor(
                            this@OrderRewardActivity,
                            R.color.colorGray
                        )
                    )
                    findViewById<TextView>(it).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    findViewById<TextView>(it).setHintTextColor(
                        ContextCompat.getColor(
                            this@OrderRewardActivity,
                            R.color.colorGray
                        )
                    )

                }
            }
        }
    }

    /**
     * requestFocus moves focus onto the chosen tile, taking it away from the custom field.
     */
    private fun setFocus(v: View) {
        v.setBackgroundResource(R.drawable.ic_reward_checked)
        v.requestFocus()
    }

    private fun disFocus(v: View) {
        v.setBackgroundResource(R.drawable.ic_reward)
    }

    /**
     * Empties the custom field and drops its focus when a fixed tile is chosen.
     */
    private fun clearEdit() {
        findViewById<EditText>(R.id.et_reward_other).text.clear()
        findViewById<EditText>(R.id.et_reward_other).clearFocus()
    }
}
