/*
 * Tests the dias class in three ways: scripted console input through main with checks on the
 * printed day counts and error lines, out-of-range day and month arguments, and the day count
 * under a changed default time zone.
 */
package com.gallelia;

import static java.time.temporal.ChronoUnit.DAYS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.TimeZone;
import org.junit.Test;

public class diasTest {

  @Test
  public void mainContaOsDiasAteSair() {
    // After the two valid dates, the blank line, the malformed date and "sair" each expect one
    // prompt followed by the error line.
    String entrada = "01/01/2019\n15/06/2020\n\naa/bb/cccc\nsair\n";
    ByteArrayOutputStream saida = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setIn(new ByteArrayInputStream(entrada.getBytes(StandardCharsets.UTF_8)));
    System.setOut(new PrintStream(saida, true, StandardCharsets.UTF_8));
    try {
      dias.main(new String[0]);
    } finally {
      // Puts the saved standard output back even if main throws.
      System.setOut(out);
    }
    String texto = saida.toString(StandardCharsets.UTF_8);
    LocalDate hoje = LocalDate.now();
    assertTrue(texto.contains("AcmeDatas Dias   1.0"));
    assertTrue(texto.contains("São " + DAYS.between(LocalDate.of(2019, 1, 1), hoje)
        + " dia(s) passados a contar de 01/01/2019 até hoje"));
    assertTrue(texto.contains("São " + DAYS.between(LocalDate.of(2020, 6, 15), hoje)
        + " dia(s) passados a contar de 15/06/2020 até hoje"));
    String prompt = "Digite uma data passada, ex 01/12/2019: []> ";
    String fudeu = "Fudeu! A sua data passada é escrota demais, vou embora!\n";
    assertTrue(texto.endsWith(" até hoje\n" + prompt + fudeu + prompt + fudeu + prompt + fudeu));
  }

  @Test
  public void camposForaDoLimiteSaoTrocados() {
    // Day 32 and month 13 must give the same count as 31/12/2020.
    assertEquals(dias.RetornaDiferencaComDataAtual(31, 12, 2020), dias.RetornaDiferencaComDataAtual(32, 13, 2020));
    assertTrue(dias.RetornaDiferencaComDataAtual(1, 1, 0) < 0);
  }

  @Test
  public void contaDiasInteirosQuandoOFusoMuda() {
    TimeZone fuso = TimeZone.getDefault();
    // Swaps in a non-UTC default zone, and the count must still equal the LocalDate calendar-day
    // difference.
    TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
    try {
      assertEquals(DAYS.between(LocalDate.of(1900, 1, 1), LocalDate.now()), dias.RetornaDiferencaComDataAtual(1, 1, 1900));
    } finally {
      TimeZone.setDefault(fuso);
    }
  }
}
