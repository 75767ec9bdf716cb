/*
 * Checks that MySmartRecyclerView takes its measured height from the height spec until its parent
 * has been laid out, and from then on from the parent's laid-out height.
 */
package com.ralterix.android.tools.widget

import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.jallenia.wifi.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class MySmartRecyclerViewTest : AppTest() {

    @Test
    fun measuresToTheHeightSpecUntilTheParentIsLaidOutThenToItsHeight() {
        val parent = FrameLayout(app)
        val list = MySmartRecyclerView(app)
        parent.addView(list)
        parent.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertEquals(500, list.measuredHeight)
        parent.layout(0, 0, 400, 500)
        // The expected 500 matches the parent's laid-out height and ignores the 40 AT_MOST spec,
        // while the width still follows the 300 EXACTLY spec.
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.AT_MOST))
        assertEquals(300, list.measuredWidth)
        assertEquals(500, list.measuredHeight)
    }
}
