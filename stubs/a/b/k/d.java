// Stand-in for the support library's activity base class (outside code, not served under this
// name): a plain platform Activity whose l() drives the platform action bar.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class d extends Activity {

    public SupportBar l() {
        return new SupportBar(getActionBar());
    }

    /** The action-bar calls the screens make, passed on to the platform ActionBar. */
    public static class SupportBar {
        private final ActionBar actionBar;

        SupportBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }

        public void d(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void e(boolean enabled) {
            actionBar.setDisplayShowHomeEnabled(enabled);
        }

        public void f(boolean enabled) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }
}
