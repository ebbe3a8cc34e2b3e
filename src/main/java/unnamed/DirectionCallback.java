/*
 * Decodes direction reports for a DetectionController. Each raw direction code is shifted into an
 * offset range, checked, shifted back and mapped to a compass point. Forwarding reads
 * owner.config, so the owner's config must be set before any bundle is delivered.
 */
package unnamed;

import android.os.Bundle;

/**
 * Turns a direction bundle into a CompassDirection and passes it to the primary events, unless the result
 * is NONE.
 */
final class DirectionCallback extends BundleListener {

    final DetectionController owner;

    public DirectionCallback(DetectionController detectionController) {
        this.owner = detectionController;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        boolean res = bundle.getBoolean("detected");
        float likelihood = bundle.getFloat("likelihood");
        float distance = bundle.getFloat("distance");
        int direction;
        // Raw codes 0 to 8 become 2 to 10 and anything else becomes 0. This lets the zero check
        // tell valid codes from unknown ones before the shift back.
        switch (bundle.getInt("direction")) {
            case 0:
                direction = 2;
                break;
            case 1:
                direction = 3;
                break;
            case 2:
                direction = 4;
                break;
            case 3:
                direction = 5;
                break;
            case 4:
                direction = 6;
                break;
            case 5:
                direction = 7;
                break;
            case 6:
                direction = 8;
                break;
            case 7:
                direction = 9;
                break;
            case 8:
                direction = 10;
                break;
            default:
                direction = 0;
                break;
        }
        // Unknown direction values are rejected.
        if (direction == 0) {
            // throw null raises a NullPointerException, for example for a raw code of 9 or -1.
            throw null;
        }
        // Subtracting 2 restores the raw code; for example, raw 3 becomes 5 and then 3 again.
        direction -= 2;
        CompassDirection d;
        // Raw code 0 falls to default and becomes NONE, so it passes the check above but is never
        // forwarded. Codes 1 to 8 step counterclockwise in 45 degree steps from EAST, so raw 3
        // gives NORTH and raw 8 gives SOUTH_EAST.
        switch (direction) {
            case 1:
                d = CompassDirection.EAST;
                break;
            case 2:
                d = CompassDirection.NORTH_EAST;
                break;
            case 3:
                d = CompassDirection.NORTH;
                break;
            case 4:
                d = CompassDirection.NORTH_WEST;
                break;
            case 5:
                d = CompassDirection.WEST;
                break;
            case 6:
                d = CompassDirection.SOUTH_WEST;
                break;
            case 7:
                d = CompassDirection.SOUTH;
                break;
            case 8:
                d = CompassDirection.SOUTH_EAST;
                break;
            default:
                d = CompassDirection.NONE;
                break;
        }
        if (!CompassDirection.NONE.equals(d)) {
            owner.config.primaryEvents.b(d);
        }
    }
}
