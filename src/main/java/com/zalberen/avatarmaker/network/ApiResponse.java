/*
 * Holds one HTTP call's outcome: the body as response when the status is 200, otherwise as error
 * text.
 */
package com.zalberen.avatarmaker.network;

public class ApiResponse {
	private boolean success;
	private String error;
	private String response;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public void setError(String responseString) {
		this.error = responseString;

	}

	public void setSuccess(boolean b) {
		this.success = b;

	}

}
