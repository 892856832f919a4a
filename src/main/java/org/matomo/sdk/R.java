package org.matomo.sdk;

final public class R {
    private R() {
    }

public static final class id {
        private id() {
        }

public static final int view_tree_lifecycle_owner = 2131363150;
    }

public static final class string {
        private string() {
        }

public static final int app_name = 2131951794;
      public static final int clear_log = 2131951848;
      public static final int live = 2131952170;
      public static final int log_send_no_app = 2131952171;
      public static final int placeholder = 2131952493;
      public static final int share = 2131952727;
    }

public static final class xml {
        private xml() {
        }

public static final int provider_paths = 2132148231;
    }
}
