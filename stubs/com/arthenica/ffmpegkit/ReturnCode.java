// Stand-in for FFmpegKit's return code: ffmpeg's exit status.
package com.arthenica.ffmpegkit;

public class ReturnCode {
  private final int value;

  ReturnCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public boolean isValueSuccess() {
    return value == 0;
  }

  /**
   * FFmpegKit does not count its cancel code 255 as an error, but this stub does.
   */
  public boolean isValueError() {
    return value != 0;
  }
}
