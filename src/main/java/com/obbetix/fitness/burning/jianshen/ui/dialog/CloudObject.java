package com.obbetix.fitness.burning.jianshen.ui.dialog;

/**
 * The remote switch as JSON.toJSONString gives an AVObject: the object's fields sit under serverData.
 */
public class CloudObject {

    private ServerData serverData;

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData {
        private int isshow;
        private String url;
        private String time;

        public int getIsshow() {
            return isshow;
        }

        public String getUrl() {
            return url;
        }

        public String getTime() {
            return time;
        }
    }
}
