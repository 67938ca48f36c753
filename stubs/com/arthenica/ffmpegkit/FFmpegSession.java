// Stand-in for FFmpegKit's session: the outcome of one ffmpeg run.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
  private final ReturnCode returnCode;
  private final String output;

  FFmpegSession(ReturnCode returnCode, String output) {
    this.returnCode = returnCode;
    this.output = output;
  }

  public ReturnCode getReturnCode() {
    return returnCode;
  }

  public String getOutput() {
    return output;
  }
}
