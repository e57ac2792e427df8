// Placeholder for the support library's FragmentActivity (not in this build): Glide 3.7.0 tests
// contexts with instanceof against it and its verifier needs it to be an Activity. No app class
// extends it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
