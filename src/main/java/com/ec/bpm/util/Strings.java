/*
 * Turns text into a compact Base64 string and back: the text is encoded as UTF-8, gzip-compressed,
 * and then Base64-encoded, and unzip reverses each step.
 */
package com.ec.bpm.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class Strings {

  private Strings() {
  }

  public static String zip(String text) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream must be closed before toByteArray, because closing writes the gzip trailer; bytes
    // read earlier would not decompress.
    try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return Base64.getEncoder().encodeToString(bytes.toByteArray());
  }

  public static String unzip(String zipped) throws IOException {
    // Input that is not valid Base64 throws IllegalArgumentException here; valid Base64 that is
    // not gzip data fails with IOException below.
    byte[] bytes = Base64.getDecoder().decode(zipped);
    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

}
