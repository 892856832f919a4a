// Stand-in for the LINE SDK's log-in API, which no registry here serves: the ID token of a log-in.
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

public class LineIdToken implements Parcelable {
    private final String rawString;
    private final String name;
    private final String email;

    /**
     * The token is taken as given: nothing is parsed from the raw string or verified, unlike the
     * SDK, which builds it from the checked token's claims.
     */
    public LineIdToken(String rawString, String name, String email) {
        this.rawString = rawString;
        this.name = name;
        this.email = email;
    }

    public String getRawString() {
        return rawString;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawString);
        dest.writeString(name);
        dest.writeString(email);
    }

    public static final Creator<LineIdToken> CREATOR = new Creator<LineIdToken>() {
        @Override
        public LineIdToken createFromParcel(Parcel in) {
            return new LineIdToken(in.readString(), in.readString(), in.readString());
        }

        @Override
        public LineIdToken[] newArray(int size) {
            return new LineIdToken[size];
        }
    };
}
