package com.welvovio.cloud.data;

/**
 * The reply to a file upload, as Service's upload calls return it.
 */
public class UploadObject {
    public String success;
}
