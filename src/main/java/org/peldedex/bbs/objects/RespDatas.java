package org.peldedex.bbs.objects;

/** 服务器的一个应答: status (1 成功, 0 失败) 和 data (成功时的数据, 失败时的提示) */
public class RespDatas {
	private int status;
	private String data;

	public RespDatas(int status, String data) {
		this.status = status;
		this.data = data;
	}

	public int getStatus() {
		return status;
	}

	public String getData() {
		return data;
	}
}
