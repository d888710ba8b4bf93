/*
 * Wraps one non-null View as an attach event with value semantics: equals and hashCode both come
 * from the view alone, so two events for the same view are interchangeable in sets or as map keys,
 * and toString prints the view inside braces.
 */
package unnamed;

import android.view.View;

    /**
     * Only another attached event with an equal view compares equal here.
     */
    final class ViewAttachedEvent extends ViewEvent {
        private final View view;

        ViewAttachedEvent(View view) {
            // Rejecting null here lets equals and hashCode use the view without checks.
            if (view == null) {
                throw new NullPointerException("Null view");
            }
            this.view = view;
        }

        @Override public View view() {
            return view;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewAttachedEvent) {
                ViewAttachedEvent that = (ViewAttachedEvent) o;
                return this.view.equals(that.view());
            }
            return false;
        }

        @Override public int hashCode() {
            // Result is 1000003 XOR the view's hash; a view hash of 0 gives 1000003.
            int h = 1;
            h *= 1000003;
            h ^= view.hashCode();
            return h;
        }

        @Override public String toString() {
            return "ViewAttachAttachedEvent{"
                    + "view=" + view
                    + "}";
        }
    }
