// Stand-in for Play services' app indexing action (no registry serves it): a plain value holder.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    private final String type;
    private final Thing object;
    private final String status;

    private Action(String type, Thing object, String status) {
        this.type = type;
        this.object = object;
        this.status = status;
    }

    /**
     * The appUri argument is ignored here, unlike Play services, whose newAction puts the app
     * address into the indexed object.
     */
    public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
        return new Builder(type).setObject(new Thing.Builder().setName(title).setUrl(webUrl).build()).build();
    }

    @Override
    public String toString() {
        return type + " " + object + (status == null ? "" : " " + status);
    }

    public static final class Builder {
        private final String type;
        private Thing object;
        private String status;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(Thing object) {
            this.object = object;
            return this;
        }

        public Builder setActionStatus(String status) {
            this.status = status;
            return this;
        }

        public Action build() {
            return new Action(type, object, status);
        }
    }
}
