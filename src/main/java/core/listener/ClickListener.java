/*
 * A single-method callback that receives the view that was clicked.
 */
package core.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
