// Stand-in for the Matomo analytics tracker, which no registry here serves: it keeps and logs the
// hits given to it instead of sending them.
package org.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final List<String> hits = new ArrayList<>();

    public Tracker() {
    }

    public synchronized void track(String hit) {
        hits.add(hit);
        Log.d("Matomo", hit);
    }

    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }
}
