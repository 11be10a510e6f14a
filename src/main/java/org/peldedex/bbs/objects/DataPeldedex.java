package org.peldedex.bbs.objects;

/**
 * The plain answer of appapi.php, read with Gson: {"status":1,"data":{"msg":"..."}}.
 */
public class DataPeldedex {

    private int status;
    private Data data = new Data();

    public static class Data {
        private String msg;

        public String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            return "Data{msg=" + msg + "}";
        }
    }

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DataPeldedex{status=" + status + ", data=" + data + "}";
    }
}
