/*
 * Checks an 11-digit identity number by working out its last two check digits from the first nine
 * and comparing the rebuilt number with the input. Bad input throws an Exception instead of
 * returning false.
 */
package com.sysabex.toska.util;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TCIDNoValidator {

	public static boolean TcIdNoValidator(String idnno) throws Exception {

		boolean result = false;
		if (idnno == null || idnno.equalsIgnoreCase("")) {

			throw new Exception("TC Kimlik Numarası boş olamaz! ");

		}

		if (idnno.length() != 11)

		{
			throw new Exception("TC Kimlik Numarası 11 Rakamdan Oluşmalıdır!");

		}

		if (idnno.equalsIgnoreCase("0")) {
			throw new Exception("TC Kimlik Numarası Sıfır Olamaz!");
		}

		// 0-9
		// arasında sayıdan oluşuyorsa
		Pattern pNumeric = Pattern.compile("[0-9]{0,11}");
		// The length check above already fixes eleven characters, so this match means all eleven
		// are digits.
		Matcher matchNumeric = pNumeric.matcher(idnno);
		boolean isNumeric = matchNumeric.matches();

		if (!isNumeric) {

			throw new Exception("T.C Kimlik No bilgisi sadece sayilardan olusmalidir!");

		}

		Vector tcVec = new Vector();
		String idNo = idnno;

		// Eleven digits fit exactly in a double, so floor and % give exact digits. tmp keeps the
		// first nine digits as a number.
		double dubidNo = Double.parseDouble(idNo);
		double tmp = java.lang.Math.floor(dubidNo / 100);
		double tmp1 = java.lang.Math.floor(dubidNo / 100);
		// tcVec ends up holding the nine digits in reverse order: element 8 is the first digit and
		// element 0 is the ninth.
		for (int i = 8; i >= 0; i--) {
			tcVec.addElement(new Double(tmp1 % 10));
			tmp1 = java.lang.Math.floor(tmp1 / 10);
		}

		// Sums digits 1, 3, 5, 7 and 9. The even sum below takes digits 2, 4, 6 and 8.
		double odd_sum = ((Double) tcVec.elementAt(8)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(6)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(4)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(2)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(0)).doubleValue();

		double even_sum = ((Double) tcVec.elementAt(7)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(5)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(3)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(1)).doubleValue();

		double total = odd_sum * 3 + even_sum;
		// Example 10000000146: odd sum 2, even sum 0, total 6, so chkdigit1 = 4.
		double chkdigit1 = (10 - total % 10) % 10;

		odd_sum = chkdigit1;
		odd_sum += ((Double) tcVec.elementAt(7)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(5)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(3)).doubleValue();
		odd_sum += ((Double) tcVec.elementAt(1)).doubleValue();

		even_sum = ((Double) tcVec.elementAt(8)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(6)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(4)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(2)).doubleValue();
		even_sum += ((Double) tcVec.elementAt(0)).doubleValue();

		total = odd_sum * 3 + even_sum;
		// In the same example, odd sum 4 + 0 = 4 and even sum 2 give a total of 14, so chkdigit2 =
		// 6.
		double chkdigit2 = (10 - total % 10) % 10;
		// This rebuilds 100000001*100 + 40 + 6 = 10000000146, which equals the input, so the
		// result is true.
		tmp = tmp * 100 + chkdigit1 * 10 + chkdigit2;

		if (tmp != dubidNo) {
			result = false;
		} else {
			result = true;
		}

		return result;
	}
}
