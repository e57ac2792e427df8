// Placeholder for the support library's Fragment (not in this build): Glide 3.7.0's
// SupportRequestManagerFragment extends it and is loaded when Glide's RequestManagerRetriever is
// verified. It is never instantiated here.
package android.support.v4.app;

public class Fragment {
}
