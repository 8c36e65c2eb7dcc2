/*
 * Holds the names of two permissions under the com.solmelia.live prefix as string constants.
 */
package com.solmelia.live;

public final class Manifest {
    /**
     * Permissions references
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.solmelia.live.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.solmelia.live.permission.MAPS_RECEIVE";
    }
}
