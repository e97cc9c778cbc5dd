// Stand-in for a game-box service's client: it counts the requests posted and sends nothing.
package utils.gamebox.req;

import android.content.Context;

public final class ProtocolBase {

    private static int posted;

    private ProtocolBase() {
    }

    public static void postRequest(Context context) {
        posted++;
    }

    public static int posted() {
        return posted;
    }
}
