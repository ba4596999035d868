/*
 * Reads dates typed as dd/mm/yyyy, prints how many days have passed from each one to today, and
 * repeats until the input is "sair". Each line is cut into fixed-position fields, parsed and
 * passed to the day-difference method.
 */
package com.gallelia;

import java.util.Calendar;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class dias {

  public static void Print(String texto) {
    System.out.format("%s", texto);
  }

  public static void Banner() {
    System.out.println("________________________________________________________");
    System.out.println("                                                        ");
    System.out.println(" AcmeDatas Dias   1.0                                   ");
    System.out.println(" Para executar use:  java -jar dias.jar                 ");
    System.out.println("________________________________________________________");
    System.out.println("");
  }

  /**
   * Out-of-range fields are replaced, not rejected: day 40 becomes 31, month 0 becomes 12.
   */
  public static long RetornaDiferencaComDataAtual(int dd, int mm, int aaaa) {
    if (dd > 31 || dd < 1)
      dd = 31;
    if (mm > 12 || mm < 1)
      mm = 12;
    if (aaaa > 5000 || aaaa < 1)
      aaaa = 5000;
    // Calendar months are zero-based, so December is 11.
    mm = mm - 1;
    // Both calendars start at the current instant, so the past date keeps today's time of day; the
    // offset terms cancel any daylight-saving shift between the two dates.
    Calendar dataVelha = Calendar.getInstance();
    dataVelha.set(Calendar.DATE, dd);
    dataVelha.set(Calendar.MONTH, mm);
    dataVelha.set(Calendar.YEAR, aaaa);
    Calendar dataAtual = Calendar.getInstance();
    long diferenca = dataAtual.getTime().getTime() - dataVelha.getTime().getTime()
        + dataAtual.get(Calendar.ZONE_OFFSET) + dataAtual.get(Calendar.DST_OFFSET)
        - dataVelha.get(Calendar.ZONE_OFFSET) - dataVelha.get(Calendar.DST_OFFSET);
    // toDays truncates toward zero, so a future date gives a negative count.
    return TimeUnit.MILLISECONDS.toDays(diferenca);
  }

  public static void main(String[] args) {
    Scanner ler1 = new Scanner(System.in);
    String dataVelha = "01/01/2019";
    Banner();
    while (!dataVelha.equals("sair")) {

      Print("Digite uma data passada, ex 01/12/2019: ");
      Print("[]> ");
      try {// para cacar exessao de data invalida
        if (!(dataVelha.equals("sair"))) {
          dataVelha = ler1.nextLine();
          // Fields are taken by position only, so any separator is accepted; a line shorter than
          // ten characters throws here.
          String d = dataVelha.substring(0, 2);// pega dia
          String m = dataVelha.substring(3, 5);// pega mes
          String a = dataVelha.substring(6, 10);// pega ano
          int dia = Integer.parseInt(d);
          int mes = Integer.parseInt(m);
          int ano = Integer.parseInt(a);

          long dias1 = RetornaDiferencaComDataAtual(dia, mes, ano);
          System.out.format("São %s dia(s) passados a contar de %s até hoje", dias1, dataVelha);
          Print("\n");// pula linha
        } // fim da verificacao
      } catch (java.lang.StringIndexOutOfBoundsException | java.lang.NumberFormatException e) {// este seria o codigo para cacar exessao de data invalida
        Print("Fudeu! A sua data passada é escrota demais, vou embora!\n");
      }
    } // fim do while de continuar o laco de verificacao
  }// fim da main
}// fim da classe
