// Stand-in for the AndroidX menu popup helper: shows a real PopupWindow at its anchor view f.
package m;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class z_2 {
    public Object f;
    public PopupWindow popup;

    public boolean b() {
        return popup != null && popup.isShowing();
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        View anchor = (View) f;
        // Shows fixed text here; AndroidX lists the menu's items instead.
        TextView content = new TextView(anchor.getContext());
        content.setText(showTitle ? "Menu" : "");
        popup = new PopupWindow(content, 200, 200);
        popup.showAsDropDown(anchor, useOffsets ? x : 0, useOffsets ? y : 0);
    }
}
