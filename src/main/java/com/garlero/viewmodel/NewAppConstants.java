package com.garlero.viewmodel;

public interface NewAppConstants {

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final long CONNECTION_TIMEOUT = 5L;
        private static final long WRITE_TIMEOUT = 5L;
        private static final long READ_TIMEOUT = 5L;

        private Companion() {
        }

        public final long getCONNECTION_TIMEOUT() {
            return CONNECTION_TIMEOUT;
        }

        public final long getWRITE_TIMEOUT() {
            return WRITE_TIMEOUT;
        }

        public final long getREAD_TIMEOUT() {
            return READ_TIMEOUT;
        }
    }

    // Qualified so the simple name does not refer to this field inside its own initializer.
    public static final Companion Companion = NewAppConstants.Companion.INSTANCE;
}
