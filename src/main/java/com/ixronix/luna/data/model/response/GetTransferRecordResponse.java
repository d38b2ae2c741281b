package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetTransferRecordResponse {

    private List<TransferRecord> data;

    public List<TransferRecord> getData() {
        return data;
    }
}
