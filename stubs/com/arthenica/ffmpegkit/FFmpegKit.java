// Stand-in for FFmpegKit (not served here): it hands the arguments on to the machine's ffmpeg.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegKit {
  public static FFmpegSession executeWithArguments(String[] arguments) {
    // Unlike FFmpegKit, this prepends -y and -loglevel error.
    List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
    command.addAll(Arrays.asList(arguments));
    try {
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      String output = new String(process.getInputStream().readAllBytes());
      return new FFmpegSession(new ReturnCode(process.waitFor()), output);
    } catch (Exception e) {
      return new FFmpegSession(new ReturnCode(1), e.toString());
    }
  }
}
