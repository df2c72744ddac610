// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class MWMCR {
  private final File fDirectory;
  private final MWCtfSource fSource;
  private boolean fDisposed;

  private MWMCR(File directory, MWCtfSource source) {
    fDirectory = directory;
    fSource = source;
  }

  public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
      String componentName, String componentId, int[] version) {
    String path = options.getExtractLocation().getPath();
    return new MWMCR(path != null ? new File(path)
        : new File(System.getProperty("java.io.tmpdir"), componentId), options.getCtfSource());
  }

  public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
    return Arrays.asList(rhs);
  }

  /** Each output goes into lhs as a double[][]. */
  @SuppressWarnings("unchecked")
  public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
    if (rhs.size() > signature.fMaxRhs || lhs.size() > signature.fMaxLhs) {
      throw new MWException("Too many inputs or outputs for " + signature.fName);
    }
    String outputs = "";
    String print = "";
    for (int i = 0; i < lhs.size(); i++) {
      outputs += (i > 0 ? "," : "") + "o" + i;
      print += "fprintf('%d %d ',size(o" + i + "));fprintf('%.17g ',o" + i + ");";
    }
    String call = signature.fName + "(" + literals(rhs) + ");";
    String[] words = run(signature, (outputs.isEmpty() ? "" : "[" + outputs + "]=") + call + print)
        .trim().split("\\s+");
    int k = 0;
    for (int i = 0; i < lhs.size(); i++) {
      int rows = Integer.parseInt(words[k++]);
      int columns = Integer.parseInt(words[k++]);
      double[][] value = new double[rows][columns];
      for (int column = 0; column < columns; column++) {
        for (int row = 0; row < rows; row++) {
          value[row][column] = Double.parseDouble(words[k++]);
        }
      }
      // Outputs here are rebuilt from printed text into double[][], whereas the MATLAB Runtime
      // returns them as MWArray objects.
      lhs.set(i, value);
    }
  }

  /** The words are the function's text inputs; what Octave displays goes to System.out. */
  public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
    System.out.print(run(signature, signature.fName + "(" + literals(Arrays.asList(args)) + ")"));
  }

  public void dispose() {
    fDisposed = true;
  }

  private static String literals(List<?> values) {
    StringBuilder text = new StringBuilder();
    for (Object value : values) {
      text.append(text.length() > 0 ? "," : "");
      if (value instanceof Number) {
        text.append(((Number) value).doubleValue());
      } else if (value instanceof double[][]) {
        text.append('[');
        for (double[] row : (double[][]) value) {
          for (double element : row) {
            text.append(element).append(',');
          }
          text.append(';');
        }
        text.append(']');
      } else {
        text.append('\'').append(((String) value).replace("'", "''")).append('\'');
      }
    }
    return text.toString();
  }

  /** Extracts the function file unless it is there, runs the script and returns its output. */
  private String run(MWFunctionSignature signature, String script) throws MWException {
    if (fDisposed) {
      throw new MWException("This runtime instance has been disposed");
    }
    try {
      File file = new File(fDirectory, signature.fName + ".m");
      if (!file.exists()) {
        fDirectory.mkdirs();
        try (InputStream in = fSource.open(file.getName())) {
          Files.copy(in, file.toPath());
        }
      }
      File errors = File.createTempFile("octave", ".err");
      Process octave = new ProcessBuilder("octave-cli", "--no-history", "--quiet", "--path",
          fDirectory.getPath(), "--eval", script).redirectError(errors).start();
      String output = read(octave.getInputStream());
      int status = octave.waitFor();
      String message = read(new FileInputStream(errors)).trim();
      errors.delete();
      if (status != 0) {
        throw new MWException(message);
      }
      return output;
    } catch (IOException | InterruptedException e) {
      throw new MWException(e.toString());
    }
  }

  private static String read(InputStream in) {
    try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
      return scanner.hasNext() ? scanner.next() : "";
    }
  }
}
