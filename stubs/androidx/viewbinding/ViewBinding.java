/*
 * Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no Maven repository here serves.
 * Only the member the app's binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
