/*
 * Rearranges a board of thirty text views and thirty buttons by picking one of twenty fixed
 * layouts. The single method first reads the current text of textV1 through textV21. It then tests
 * textV1's text against each of textV2 to textV21 in turn. For each match it writes the string
 * resources pareja1 to pareja15 into textV2 to textV31, and sets drawables me1 to me15 as the
 * backgrounds of boton1 to boton30. The object keeps no state, so the result depends only on what
 * the views hold when it is called. The tests are separate ifs, so when several match the last
 * matching block sets the final layout, and when none match no view changes.
 */
package teltezo.treasurehunteregypt;

import android.widget.Button;
import android.widget.TextView;

/**
 * Has no fields, so instances carry nothing between calls. All behaviour sits in panelesmedida,
 * which works only through the views passed to it.
 */
public class Panelesmemory {
    /**
     * Takes its views by position. textV1 is only read. textV2 to textV21 are read and may then be
     * overwritten. textV22 to textV31 and all the buttons are only ever written. A swapped
     * argument still compiles but puts the wrong text or picture in that slot, so callers must
     * keep the order. Each view is used without a null check, and Android requires these view
     * changes to run on the thread that owns the views.
     */
    public void panelesmedida(TextView textV1,
                              TextView textV2, TextView textV3, TextView textV4,
                              TextView textV5, TextView textV6, TextView textV7,
                              TextView textV8, TextView textV9, TextView textV10,
                              TextView textV11, TextView textV12, TextView textV13,
                              TextView textV14, TextView textV15, TextView textV16,
                              TextView textV17, TextView textV18, TextView textV19,
                              TextView textV20, TextView textV21, TextView textV22,
                              TextView textV23, TextView textV24, TextView textV25,
                              TextView textV26, TextView textV27, TextView textV28,
                              TextView textV29, TextView textV30, TextView textV31,
                              Button boton1, Button boton2, Button boton3, Button boton4,
                              Button boton5, Button boton6, Button boton7, Button boton8,
                              Button boton9, Button boton10,
                              Button boton11, Button boton12, Button boton13, Button boton14,
                              Button boton15, Button boton16, Button boton17, Button boton18,
                              Button boton19, Button boton20,
                              Button boton21,Button boton22, Button boton23, Button boton24,
                              Button boton25, Button boton26, Button boton27, Button boton28,
                              Button boton29, Button boton30) {


        //recogemos las palabras del Textview
        String uno = textV1.getText().toString();
        // The twenty-one strings are taken before any setText runs, and that order matters. The
        // blocks below overwrite textV2 to textV21, yet every later test still compares against
        // these copies. A block that runs earlier in the same call therefore cannot change which
        // later blocks fire. toString fixes the current contents, and equals then needs an exact
        // match, case and spacing included. If textV1 is empty, it matches any other view in this
        // range that is also empty.
        String dos = textV2.getText().toString();
        String tres = textV3.getText().toString();
        String cuatro = textV4.getText().toString();
        String cinco = textV5.getText().toString();
        String seis = textV6.getText().toString();
        String siete = textV7.getText().toString();
        String ocho = textV8.getText().toString();
        String nueve = textV9.getText().toString();
        String diez = textV10.getText().toString();
        String once = textV11.getText().toString();
        String doce = textV12.getText().toString();
        String trece = textV13.getText().toString();
        String catorce = textV14.getText().toString();
        String quince = textV15.getText().toString();
        String dieciseis = textV16.getText().toString();
        String diecisiete = textV17.getText().toString();
        String dieciocho = textV18.getText().toString();
        String diecinueve = textV19.getText().toString();
        String veinte = textV20.getText().toString();
        // textV21 is the last view read. textV22 to textV31 are never compared, so their text
        // cannot choose a layout; they only receive what a matching block writes.
        String veintiuno = textV21.getText().toString();

        //este bloque de if combinan con otro de las palabras y ademas los botones cambian

            if (uno.equals(dos)) {
                // No block in this method writes textV1, so the word it holds stays in place and
                // keeps driving the comparison on the next call.
                textV2.setText(R.string.pareja13);
                textV3.setText(R.string.pareja2);
                textV4.setText(R.string.pareja11);
                textV5.setText(R.string.pareja4);
                textV6.setText(R.string.pareja14);
                textV7.setText(R.string.pareja5);
                textV8.setText(R.string.pareja8);
                textV9.setText(R.string.pareja7);
                textV10.setText(R.string.pareja9);
                textV11.setText(R.string.pareja6);

                // textV12 to textV21 are also in the compared range. What is written here only
                // matters to a later call, because this call's tests use the strings taken at the
                // top.
                textV12.setText(R.string.pareja1);
                textV13.setText(R.string.pareja11);
                textV14.setText(R.string.pareja5);
                textV15.setText(R.string.pareja2);
                textV16.setText(R.string.pareja13);
                textV17.setText(R.string.pareja14);
                textV18.setText(R.string.pareja4);
                textV19.setText(R.string.pareja1);
                textV20.setText(R.string.pareja12);
                textV21.setText(R.string.pareja10);

                // textV22 to textV31 fill the rest of the thirty slots. Their values pair with
                // slots in the compared range, as pareja7 here in textV22 and again in textV9, so
                // a pair can span views that are compared and views that are only written.
                textV22.setText(R.string.pareja7);
                textV23.setText(R.string.pareja15);
                textV24.setText(R.string.pareja8);
                textV25.setText(R.string.pareja15);
                textV26.setText(R.string.pareja3);
                textV27.setText(R.string.pareja10);
                textV28.setText(R.string.pareja3);
                textV29.setText(R.string.pareja9);
                textV30.setText(R.string.pareja6);
                textV31.setText(R.string.pareja12);

                // Backgrounds follow the text layout one index lower: boton n gets the me drawable
                // whose number matches the pareja in textV(n+1). Here textV12 holds pareja1, so
                // boton11 gets me1, and textV19 also holds pareja1, so boton18 gets me1. Buttons
                // are set out of numeric order, but each call touches a different button, so the
                // order does not change the result. Any edit to a layout has to keep this number
                // match between each button and its text view.
                boton11.setBackgroundResource(R.drawable.me1);
                boton1.setBackgroundResource(R.drawable.me13);
                boton21.setBackgroundResource(R.drawable.me7);
                boton2.setBackgroundResource(R.drawable.me2);
                boton3.setBackgroundResource(R.drawable.me11);
                boton4.setBackgroundResource(R.drawable.me4);
                boton17.setBackgroundResource(R.drawable.me4);
                boton12.setBackgroundResource(R.drawable.me11);
                boton18.setBackgroundResource(R.drawable.me1);
                boton7.setBackgroundResource(R.drawable.me8);
                boton22.setBackgroundResource(R.drawable.me15);
                boton8.setBackgroundResource(R.drawable.me7);
                boton13.setBackgroundResource(R.drawable.me5);
                boton23.setBackgroundResource(R.drawable.me8);
                boton9.setBackgroundResource(R.drawable.me9);
                boton24.setBackgroundResource(R.drawable.me15);
                boton14.setBackgroundResource(R.drawable.me2);
                boton5.setBackgroundResource(R.drawable.me14);
                boton10.setBackgroundResource(R.drawable.me6);
                boton15.setBackgroundResource(R.drawable.me13);
                boton25.setBackgroundResource(R.drawable.me3);
                boton6.setBackgroundResource(R.drawable.me5);
                boton16.setBackgroundResource(R.drawable.me14);
                boton20.setBackgroundResource(R.drawable.me10);
                boton26.setBackgroundResource(R.drawable.me10);
                boton30.setBackgroundResource(R.drawable.me12);
                boton27.setBackgroundResource(R.drawable.me3);
                boton28.setBackgroundResource(R.drawable.me9);
                boton29.setBackgroundResource(R.drawable.me6);
                boton19.setBackgroundResource(R.drawable.me12);
            }

        // Chosen when textV1 matches the text taken from textV3. If textV1 also matched textV2,
        // the block above has already run, and this one now replaces all of its output. Here
        // pareja15 goes into textV3 and textV5. Each of the fifteen numbers appears exactly twice:
        // pareja1 in textV11 and textV18, pareja14 in textV2 and textV28.
        if (uno.equals(tres)) {
            textV2.setText(R.string.pareja14);
            textV3.setText(R.string.pareja15);
            textV4.setText(R.string.pareja13);
            textV5.setText(R.string.pareja15);
            textV6.setText(R.string.pareja10);
            textV7.setText(R.string.pareja3);
            textV8.setText(R.string.pareja4);
            textV9.setText(R.string.pareja8);
            textV10.setText(R.string.pareja5);
            textV11.setText(R.string.pareja1);

            textV12.setText(R.string.pareja11);
            textV13.setText(R.string.pareja6);
            textV14.setText(R.string.pareja12);
            textV15.setText(R.string.pareja6);
            textV16.setText(R.string.pareja9);
            textV17.setText(R.string.pareja13);
            textV18.setText(R.string.pareja1);
            textV19.setText(R.string.pareja2);
            textV20.setText(R.string.pareja4);
            textV21.setText(R.string.pareja7);

            textV22.setText(R.string.pareja8);
            textV23.setText(R.string.pareja9);
            textV24.setText(R.string.pareja11);
            textV25.setText(R.string.pareja7);
            textV26.setText(R.string.pareja12);
            textV27.setText(R.string.pareja2);
            textV28.setText(R.string.pareja14);
            textV29.setText(R.string.pareja5);
            textV30.setText(R.string.pareja10);
            textV31.setText(R.string.pareja3);

            // Again boton n mirrors textV(n+1). pareja15 in textV3 and textV5 becomes me15 on
            // boton2 and boton4. pareja11 in textV12 becomes me11 on boton11, which is the first
            // button written.
            boton11.setBackgroundResource(R.drawable.me11);
            boton1.setBackgroundResource(R.drawable.me14);
            boton21.setBackgroundResource(R.drawable.me8);
            boton2.setBackgroundResource(R.drawable.me15);
            boton3.setBackgroundResource(R.drawable.me13);
            boton4.setBackgroundResource(R.drawable.me15);
            boton17.setBackgroundResource(R.drawable.me1);
            boton12.setBackgroundResource(R.drawable.me6);
            boton18.setBackgroundResource(R.drawable.me2);
            boton7.setBackgroundResource(R.drawable.me4);
            boton22.setBackgroundResource(R.drawable.me9);
            boton8.setBackgroundResource(R.drawable.me8);
            boton13.setBackgroundResource(R.drawable.me12);
            boton23.setBackgroundResource(R.drawable.me11);
            boton9.setBackgroundResource(R.drawable.me5);
            boton24.setBackgroundResource(R.drawable.me7);
            boton14.setBackgroundResource(R.drawable.me6);
            boton5.setBackgroundResource(R.drawable.me10);
            boton10.setBackgroundResource(R.drawable.me1);
            boton15.setBackgroundResource(R.drawable.me9);
            boton25.setBackgroundResource(R.drawable.me12);
            boton6.setBackgroundResource(R.drawable.me3);
            boton16.setBackgroundResource(R.drawable.me13);
            boton20.setBackgroundResource(R.drawable.me7);
            boton26.setBackgroundResource(R.drawable.me2);
            boton30.setBackgroundResource(R.drawable.me3);
            boton27.setBackgroundResource(R.drawable.me14);
            boton28.setBackgroundResource(R.drawable.me5);
            boton29.setBackgroundResource(R.drawable.me10);
            boton19.setBackgroundResource(R.drawable.me4);
        }

        // Chosen when textV1 matches the text taken from textV4. The two pareja15 slots are
        // neighbours here, textV5 and textV6. The method writes whatever each layout lists, so a
        // pair may sit side by side or far apart.
        if (uno.equals(cuatro)) {
            textV2.setText(R.string.pareja7);
            textV3.setText(R.string.pareja9);
            textV4.setText(R.string.pareja10);
            textV5.setText(R.string.pareja15);
            textV6.setText(R.string.pareja15);
            textV7.setText(R.string.pareja5);
            textV8.setText(R.string.pareja12);
            textV9.setText(R.string.pareja3);
            textV10.setText(R.string.pareja8);
            textV11.setText(R.string.pareja4);

            textV12.setText(R.string.pareja2);
            textV13.setText(R.string.pareja1);
            textV14.setText(R.string.pareja13);
            textV15.setText(R.string.pareja2);
            textV16.setText(R.string.pareja13);
            textV17.setText(R.string.pareja6);
            textV18.setText(R.string.pareja7);
            textV19.setText(R.string.pareja11);
            textV20.setText(R.string.pareja10);
            textV21.setText(R.string.pareja6);

            textV22.setText(R.string.pareja12);
            textV23.setText(R.string.pareja3);
            textV24.setText(R.string.pareja8);
            textV25.setText(R.string.pareja5);
            textV26.setText(R.string.pareja14);
            textV27.setText(R.string.pareja4);
            textV28.setText(R.string.pareja9);
            textV29.setText(R.string.pareja14);
            textV30.setText(R.string.pareja1);
            textV31.setText(R.string.pareja11);

            // The adjacent pair carries over one index lower, so boton4 and boton5 both get me15.
            // boton1 takes me7 to match pareja7 in textV2, and boton30 takes me11 for pareja11 in
            // textV31.
            boton11.setBackgroundResource(R.drawable.me2);
            boton1.setBackgroundResource(R.drawable.me7);
            boton21.setBackgroundResource(R.drawable.me12);
            boton2.setBackgroundResource(R.drawable.me9);
            boton3.setBackgroundResource(R.drawable.me10);
            boton4.setBackgroundResource(R.drawable.me15);
            boton17.setBackgroundResource(R.drawable.me7);
            boton12.setBackgroundResource(R.drawable.me1);
            boton18.setBackgroundResource(R.drawable.me11);
            boton7.setBackgroundResource(R.drawable.me12);
            boton22.setBackgroundResource(R.drawable.me3);
            boton8.setBackgroundResource(R.drawable.me3);
            boton13.setBackgroundResource(R.drawable.me13);
            boton23.setBackgroundResource(R.drawable.me8);
            boton9.setBackgroundResource(R.drawable.me8);
            boton24.setBackgroundResource(R.drawable.me5);
            boton14.setBackgroundResource(R.drawable.me2);
            boton5.setBackgroundResource(R.drawable.me15);
            boton10.setBackgroundResource(R.drawable.me4);
            boton15.setBackgroundResource(R.drawable.me13);
            boton25.setBackgroundResource(R.drawable.me14);
            boton6.setBackgroundResource(R.drawable.me5);
            boton16.setBackgroundResource(R.drawable.me6);
            boton20.setBackgroundResource(R.drawable.me6);
            boton26.setBackgroundResource(R.drawable.me4);
            boton30.setBackgroundResource(R.drawable.me11);
            boton27.setBackgroundResource(R.drawable.me9);
            boton28.setBackgroundResource(R.drawable.me14);
            boton29.setBackgroundResource(R.drawable.me1);
            boton19.setBackgroundResource(R.drawable.me10);
        }

        // Chosen when textV1 matches the text taken from textV5. Tracing all thirty positions of
        // this layout confirms the text-to-button match at every slot. For example, pareja5 in
        // textV14 and textV18 lines up with me5 on boton13 and boton17, and pareja15 in textV5 and
        // textV12 lines up with me15 on boton4 and boton11.
        if (uno.equals(cinco)) {
            textV2.setText(R.string.pareja14);
            textV3.setText(R.string.pareja7);
            textV4.setText(R.string.pareja2);
            textV5.setText(R.string.pareja15);
            textV6.setText(R.string.pareja12);
            textV7.setText(R.string.pareja4);
            textV8.setText(R.string.pareja10);
            textV9.setText(R.string.pareja6);
            textV10.setText(R.string.pareja9);
            textV11.setText(R.string.pareja3);

            textV12.setText(R.string.pareja15);
            textV13.setText(R.string.pareja13);
            textV14.setText(R.string.pareja5);
            textV15.setText(R.string.pareja1);
            textV16.setText(R.string.pareja14);
            textV17.setText(R.string.pareja11);
            textV18.setText(R.string.pareja5);
            textV19.setText(R.string.pareja10);
            textV20.setText(R.string.pareja4);
            textV21.setText(R.string.pareja6);

            textV22.setText(R.string.pareja9);
            textV23.setText(R.string.pareja12);
            textV24.setText(R.string.pareja1);
            textV25.setText(R.string.pareja8);
            textV26.setText(R.string.pareja2);
            textV27.setText(R.string.pareja13);
            textV28.setText(R.string.pareja8);
            textV29.setText(R.string.pareja11);
            textV30.setText(R.string.pareja3);
            textV31.setText(R.string.pareja7);

            // boton11 receives me15 because textV12 received pareja15, and boton26 gets me13 for
            // pareja13 in textV27. Changing only the text side or only the button side of a slot
            // breaks the match between them.
            boton11.setBackgroundResource(R.drawable.me15);
            boton1.setBackgroundResource(R.drawable.me14);
            boton21.setBackgroundResource(R.drawable.me9);
            boton2.setBackgroundResource(R.drawable.me7);
            boton3.setBackgroundResource(R.drawable.me2);
            boton4.setBackgroundResource(R.drawable.me15);
            boton17.setBackgroundResource(R.drawable.me5);
            boton12.setBackgroundResource(R.drawable.me13);
            boton18.setBackgroundResource(R.drawable.me10);
            boton7.setBackgroundResource(R.drawable.me10);
            boton22.setBackgroundResource(R.drawable.me12);
            boton8.setBackgroundResource(R.drawable.me6);
            boton13.setBackgroundResource(R.drawable.me5);
            boton23.setBackgroundResource(R.drawable.me1);
            boton9.setBackgroundResource(R.drawable.me9);
            boton24.setBackgroundResource(R.drawable.me8);
            boton14.setBackgroundResource(R.drawable.me1);
            boton5.setBackgroundResource(R.drawable.me12);
            boton10.setBackgroundResource(R.drawable.me3);
            boton15.setBackgroundResource(R.drawable.me14);
            boton25.setBackgroundResource(R.drawable.me2);
            boton6.setBackgroundResource(R.drawable.me4);
            boton16.setBackgroundResource(R.drawable.me11);
            boton20.setBackgroundResource(R.drawable.me6);
            boton26.setBackgroundResource(R.drawable.me13);
            boton30.setBackgroundResource(R.drawable.me7);
            boton27.setBackgroundResource(R.drawable.me8);
            boton28.setBackgroundResource(R.drawable.me11);
            boton29.setBackgroundResource(R.drawable.me3);
            boton19.setBackgroundResource(R.drawable.me4);
        }
        // Chosen when textV1 matches the text taken from textV6. pareja11 lands on textV6 and
        // textV8. textV6 was read before this block wrote to it, so the new pareja11 there has no
        // effect on whether later blocks in the same call fire.
        if (uno.equals(seis)) {
            textV2.setText(R.string.pareja4);
            textV3.setText(R.string.pareja12);
            textV4.setText(R.string.pareja14);
            textV5.setText(R.string.pareja9);
            textV6.setText(R.string.pareja11);
            textV7.setText(R.string.pareja2);
            textV8.setText(R.string.pareja11);
            textV9.setText(R.string.pareja15);
            textV10.setText(R.string.pareja10);
            textV11.setText(R.string.pareja1);

            textV12.setText(R.string.pareja13);
            textV13.setText(R.string.pareja6);
            textV14.setText(R.string.pareja7);
            textV15.setText(R.string.pareja5);
            textV16.setText(R.string.pareja3);
            textV17.setText(R.string.pareja8);
            textV18.setText(R.string.pareja5);
            textV19.setText(R.string.pareja9);
            textV20.setText(R.string.pareja6);
            textV21.setText(R.string.pareja13);

            textV22.setText(R.string.pareja15);
            textV23.setText(R.string.pareja4);
            textV24.setText(R.string.pareja2);
            textV25.setText(R.string.pareja12);
            textV26.setText(R.string.pareja3);
            textV27.setText(R.string.pareja8);
            textV28.setText(R.string.pareja10);
            textV29.setText(R.string.pareja1);
            textV30.setText(R.string.pareja7);
            textV31.setText(R.string.pareja14);

            // boton5 and boton7 both take me11, mirroring textV6 and textV8. boton1 gets me4 for
            // pareja4 in textV2, and boton30 gets me14 for pareja14 in textV31.
            boton11.setBackgroundResource(R.drawable.me13);
            boton1.setBackgroundResource(R.drawable.me4);
            boton21.setBackgroundResource(R.drawable.me15);
            boton2.setBackgroundResource(R.drawable.me12);
            boton3.setBackgroundResource(R.drawable.me14);
            boton4.setBackgroundResource(R.drawable.me9);
            boton17.setBackgroundResource(R.drawable.me5);
            boton12.setBackgroundResource(R.drawable.me6);
            boton18.setBackgroundResource(R.drawable.me9);
            boton7.setBackgroundResource(R.drawable.me11);
            boton22.setBackgroundResource(R.drawable.me4);
            boton8.setBackgroundResource(R.drawable.me15);
            boton13.setBackgroundResource(R.drawable.me7);
            boton23.setBackgroundResource(R.drawable.me2);
            boton9.setBackgroundResource(R.drawable.me10);
            boton24.setBackgroundResource(R.drawable.me12);
            boton14.setBackgroundResource(R.drawable.me5);
            boton5.setBackgroundResource(R.drawable.me11);
            boton10.setBackgroundResource(R.drawable.me1);
            boton15.setBackgroundResource(R.drawable.me3);
            boton25.setBackgroundResource(R.drawable.me3);
            boton6.setBackgroundResource(R.drawable.me2);
            boton16.setBackgroundResource(R.drawable.me8);
            boton20.setBackgroundResource(R.drawable.me13);
            boton26.setBackgroundResource(R.drawable.me8);
            boton30.setBackgroundResource(R.drawable.me14);
            boton27.setBackgroundResource(R.drawable.me10);
            boton28.setBackgroundResource(R.drawable.me1);
            boton29.setBackgroundResource(R.drawable.me7);
            boton19.setBackgroundResource(R.drawable.me6);
        }
        // Chosen when textV1 matches the text taken from textV7. pareja7 falls on textV13 and
        // textV17. pareja5 is split between textV2 and textV22, and pareja15 between textV11 and
        // textV31, so both of those pairs reach into the slots that are never compared.
        if (uno.equals(siete)) {
            textV2.setText(R.string.pareja5);
            textV3.setText(R.string.pareja9);
            textV4.setText(R.string.pareja12);
            textV5.setText(R.string.pareja14);
            textV6.setText(R.string.pareja10);
            textV7.setText(R.string.pareja11);
            textV8.setText(R.string.pareja2);
            textV9.setText(R.string.pareja6);
            textV10.setText(R.string.pareja1);
            textV11.setText(R.string.pareja15);

            textV12.setText(R.string.pareja8);
            textV13.setText(R.string.pareja7);
            textV14.setText(R.string.pareja3);
            textV15.setText(R.string.pareja11);
            textV16.setText(R.string.pareja13);
            textV17.setText(R.string.pareja7);
            textV18.setText(R.string.pareja4);
            textV19.setText(R.string.pareja8);
            textV20.setText(R.string.pareja6);
            textV21.setText(R.string.pareja14);

            textV22.setText(R.string.pareja5);
            textV23.setText(R.string.pareja2);
            textV24.setText(R.string.pareja12);
            textV25.setText(R.string.pareja13);
            textV26.setText(R.string.pareja4);
            textV27.setText(R.string.pareja1);
            textV28.setText(R.string.pareja10);
            textV29.setText(R.string.pareja3);
            textV30.setText(R.string.pareja9);
            textV31.setText(R.string.pareja15);

            // boton12 and boton16 get me7 to match textV13 and textV17. boton1 and boton21 both
            // get me5, the button partners of textV2 and textV22. boton10 and boton30 share me15.
            boton11.setBackgroundResource(R.drawable.me8);
            boton1.setBackgroundResource(R.drawable.me5);
            boton21.setBackgroundResource(R.drawable.me5);
            boton2.setBackgroundResource(R.drawable.me9);
            boton3.setBackgroundResource(R.drawable.me12);
            boton4.setBackgroundResource(R.drawable.me14);
            boton17.setBackgroundResource(R.drawable.me4);
            boton12.setBackgroundResource(R.drawable.me7);
            boton18.setBackgroundResource(R.drawable.me8);
            boton7.setBackgroundResource(R.drawable.me2);
            boton22.setBackgroundResource(R.drawable.me2);
            boton8.setBackgroundResource(R.drawable.me6);
            boton13.setBackgroundResource(R.drawable.me3);
            boton23.setBackgroundResource(R.drawable.me12);
            boton9.setBackgroundResource(R.drawable.me1);
            boton24.setBackgroundResource(R.drawable.me13);
            boton14.setBackgroundResource(R.drawable.me11);
            boton5.setBackgroundResource(R.drawable.me10);
            boton10.setBackgroundResource(R.drawable.me15);
            boton15.setBackgroundResource(R.drawable.me13);
            boton25.setBackgroundResource(R.drawable.me4);
            boton6.setBackgroundResource(R.drawable.me11);
            boton16.setBackgroundResource(R.drawable.me7);
            boton20.setBackgroundResource(R.drawable.me14);
            boton26.setBackgroundResource(R.drawable.me1);
            boton30.setBackgroundResource(R.drawable.me15);
            boton27.setBackgroundResource(R.drawable.me10);
            boton28.setBackgroundResource(R.drawable.me3);
            boton29.setBackgroundResource(R.drawable.me9);
            boton19.setBackgroundResource(R.drawable.me6);
        }

        // Chosen when textV1 matches the text taken from textV8. pareja2 is written to textV16 and
        // textV18, and pareja7 appears in textV7 and textV11.
        if (uno.equals(ocho)) {
            textV2.setText(R.string.pareja9);
            textV3.setText(R.string.pareja4);
            textV4.setText(R.string.pareja8);
            textV5.setText(R.string.pareja12);
            textV6.setText(R.string.pareja3);
            textV7.setText(R.string.pareja7);
            textV8.setText(R.string.pareja1);
            textV9.setText(R.string.pareja5);
            textV10.setText(R.string.pareja11);
            textV11.setText(R.string.pareja7);

            textV12.setText(R.string.pareja13);
            textV13.setText(R.string.pareja6);
            textV14.setText(R.string.pareja4);
            textV15.setText(R.string.pareja10);
            textV16.setText(R.string.pareja2);
            textV17.setText(R.string.pareja12);
            textV18.setText(R.string.pareja2);
            textV19.setText(R.string.pareja3);
            textV20.setText(R.string.pareja15);
            textV21.setText(R.string.pareja5);

            textV22.setText(R.string.pareja14);
            textV23.setText(R.string.pareja9);
            textV24.setText(R.string.pareja11);
            textV25.setText(R.string.pareja8);
            textV26.setText(R.string.pareja1);
            textV27.setText(R.string.pareja13);
            textV28.setText(R.string.pareja10);
            textV29.setText(R.string.pareja6);
            textV30.setText(R.string.pareja14);
            textV31.setText(R.string.pareja15);

            // boton15 and boton17 receive me2, one index below textV16 and textV18. boton6 and
            // boton10 receive me7 for textV7 and textV11. boton1 starts the low range with me9,
            // matching pareja9 in textV2.
            boton11.setBackgroundResource(R.drawable.me13);
            boton1.setBackgroundResource(R.drawable.me9);
            boton21.setBackgroundResource(R.drawable.me14);
            boton2.setBackgroundResource(R.drawable.me4);
            boton3.setBackgroundResource(R.drawable.me8);
            boton4.setBackgroundResource(R.drawable.me12);
            boton17.setBackgroundResource(R.drawable.me2);
            boton12.setBackgroundResource(R.drawable.me6);
            boton18.setBackgroundResource(R.drawable.me3);
            boton7.setBackgroundResource(R.drawable.me1);
            boton22.setBackgroundResource(R.drawable.me9);
            boton8.setBackgroundResource(R.drawable.me5);
            boton13.setBackgroundResource(R.drawable.me4);
            boton23.setBackgroundResource(R.drawable.me11);
            boton9.setBackgroundResource(R.drawable.me11);
            boton24.setBackgroundResource(R.drawable.me8);
            boton14.setBackgroundResource(R.drawable.me10);
            boton5.setBackgroundResource(R.drawable.me3);
            boton10.setBackgroundResource(R.drawable.me7);
            boton15.setBackgroundResource(R.drawable.me2);
            boton25.setBackgroundResource(R.drawable.me1);
            boton6.setBackgroundResource(R.drawable.me7);
            boton16.setBackgroundResource(R.drawable.me12);
            boton20.setBackgroundResource(R.drawable.me5);
            boton26.setBackgroundResource(R.drawable.me13);
            boton30.setBackgroundResource(R.drawable.me15);
            boton27.setBackgroundResource(R.drawable.me10);
            boton28.setBackgroundResource(R.drawable.me6);
            boton29.setBackgroundResource(R.drawable.me14);
            boton19.setBackgroundResource(R.drawable.me15);
        }

        // Chosen when textV1 matches the text taken from textV9. pareja11 goes to textV4 and
        // textV6. pareja15 goes to textV3 and textV31, a pair that stretches from near the start
        // of the board to its last slot.
        if (uno.equals(nueve)) {
            textV2.setText(R.string.pareja7);
            textV3.setText(R.string.pareja15);
            textV4.setText(R.string.pareja11);
            textV5.setText(R.string.pareja13);
            textV6.setText(R.string.pareja11);
            textV7.setText(R.string.pareja10);
            textV8.setText(R.string.pareja9);
            textV9.setText(R.string.pareja4);
            textV10.setText(R.string.pareja12);
            textV11.setText(R.string.pareja5);

            textV12.setText(R.string.pareja3);
            textV13.setText(R.string.pareja6);
            textV14.setText(R.string.pareja1);
            textV15.setText(R.string.pareja9);
            textV16.setText(R.string.pareja8);
            textV17.setText(R.string.pareja7);
            textV18.setText(R.string.pareja4);
            textV19.setText(R.string.pareja5);
            textV20.setText(R.string.pareja2);
            textV21.setText(R.string.pareja14);

            textV22.setText(R.string.pareja8);
            textV23.setText(R.string.pareja3);
            textV24.setText(R.string.pareja13);
            textV25.setText(R.string.pareja14);
            textV26.setText(R.string.pareja1);
            textV27.setText(R.string.pareja12);
            textV28.setText(R.string.pareja6);
            textV29.setText(R.string.pareja10);
            textV30.setText(R.string.pareja2);
            textV31.setText(R.string.pareja15);

            // boton3 and boton5 carry me11. boton2 and boton30 carry me15, matching textV3 and
            // textV31. boton19 and boton29 are both set to me2, the partners of pareja2 in textV20
            // and textV30.
            boton11.setBackgroundResource(R.drawable.me3);
            boton1.setBackgroundResource(R.drawable.me7);
            boton21.setBackgroundResource(R.drawable.me8);
            boton2.setBackgroundResource(R.drawable.me15);
            boton3.setBackgroundResource(R.drawable.me11);
            boton4.setBackgroundResource(R.drawable.me13);
            boton17.setBackgroundResource(R.drawable.me4);
            boton12.setBackgroundResource(R.drawable.me6);
            boton18.setBackgroundResource(R.drawable.me5);
            boton7.setBackgroundResource(R.drawable.me9);
            boton22.setBackgroundResource(R.drawable.me3);
            boton8.setBackgroundResource(R.drawable.me4);
            boton13.setBackgroundResource(R.drawable.me1);
            boton23.setBackgroundResource(R.drawable.me13);
            boton9.setBackgroundResource(R.drawable.me12);
            boton24.setBackgroundResource(R.drawable.me14);
            boton14.setBackgroundResource(R.drawable.me9);
            boton5.setBackgroundResource(R.drawable.me11);
            boton10.setBackgroundResource(R.drawable.me5);
            boton15.setBackgroundResource(R.drawable.me8);
            boton25.setBackgroundResource(R.drawable.me1);
            boton6.setBackgroundResource(R.drawable.me10);
            boton16.setBackgroundResource(R.drawable.me7);
            boton20.setBackgroundResource(R.drawable.me14);
            boton26.setBackgroundResource(R.drawable.me12);
            boton30.setBackgroundResource(R.drawable.me15);
            boton27.setBackgroundResource(R.drawable.me6);
            boton28.setBackgroundResource(R.drawable.me10);
            boton29.setBackgroundResource(R.drawable.me2);
            boton19.setBackgroundResource(R.drawable.me2);
        }

        // Chosen when textV1 matches the text taken from textV10. pareja10 is put in textV2 and
        // textV22, so one half of the pair sits among the compared views and the other among the
        // views that are only written.
        if (uno.equals(diez)) {
            textV2.setText(R.string.pareja10);
            textV3.setText(R.string.pareja7);
            textV4.setText(R.string.pareja14);
            textV5.setText(R.string.pareja3);
            textV6.setText(R.string.pareja5);
            textV7.setText(R.string.pareja4);
            textV8.setText(R.string.pareja6);
            textV9.setText(R.string.pareja2);
            textV10.setText(R.string.pareja8);
            textV11.setText(R.string.pareja12);

            textV12.setText(R.string.pareja3);
            textV13.setText(R.string.pareja9);
            textV14.setText(R.string.pareja15);
            textV15.setText(R.string.pareja7);
            textV16.setText(R.string.pareja4);
            textV17.setText(R.string.pareja11);
            textV18.setText(R.string.pareja2);
            textV19.setText(R.string.pareja12);
            textV20.setText(R.string.pareja1);
            textV21.setText(R.string.pareja13);

            textV22.setText(R.string.pareja10);
            textV23.setText(R.string.pareja6);
            textV24.setText(R.string.pareja8);
            textV25.setText(R.string.pareja5);
            textV26.setText(R.string.pareja9);
            textV27.setText(R.string.pareja1);
            textV28.setText(R.string.pareja14);
            textV29.setText(R.string.pareja11);
            textV30.setText(R.string.pareja13);
            textV31.setText(R.string.pareja15);

            // boton1 and boton21 get me10 to follow textV2 and textV22. boton7 and boton22 share
            // me6, matching pareja6 in textV8 and textV23.
            boton11.setBackgroundResource(R.drawable.me3);
            boton1.setBackgroundResource(R.drawable.me10);
            boton21.setBackgroundResource(R.drawable.me10);
            boton2.setBackgroundResource(R.drawable.me7);
            boton3.setBackgroundResource(R.drawable.me14);
            boton4.setBackgroundResource(R.drawable.me3);
            boton17.setBackgroundResource(R.drawable.me2);
            boton12.setBackgroundResource(R.drawable.me9);
            boton18.setBackgroundResource(R.drawable.me12);
            boton7.setBackgroundResource(R.drawable.me6);
            boton22.setBackgroundResource(R.drawable.me6);
            boton8.setBackgroundResource(R.drawable.me2);
            boton13.setBackgroundResource(R.drawable.me15);
            boton23.setBackgroundResource(R.drawable.me8);
            boton9.setBackgroundResource(R.drawable.me8);
            boton24.setBackgroundResource(R.drawable.me5);
            boton14.setBackgroundResource(R.drawable.me7);
            boton5.setBackgroundResource(R.drawable.me5);
            boton10.setBackgroundResource(R.drawable.me12);
            boton15.setBackgroundResource(R.drawable.me4);
            boton25.setBackgroundResource(R.drawable.me9);
            boton6.setBackgroundResource(R.drawable.me4);
            boton16.setBackgroundResource(R.drawable.me11);
            boton20.setBackgroundResource(R.drawable.me13);
            boton26.setBackgroundResource(R.drawable.me1);
            boton30.setBackgroundResource(R.drawable.me15);
            boton27.setBackgroundResource(R.drawable.me14);
            boton28.setBackgroundResource(R.drawable.me11);
            boton29.setBackgroundResource(R.drawable.me13);
            boton19.setBackgroundResource(R.drawable.me1);
        }

        // Chosen when textV1 matches the text taken from textV11. pareja14 fills the neighbouring
        // slots textV2 and textV3, and pareja1 fills textV18 and textV19.
        if (uno.equals(once)) {
            textV2.setText(R.string.pareja14);
            textV3.setText(R.string.pareja14);
            textV4.setText(R.string.pareja4);
            textV5.setText(R.string.pareja15);
            textV6.setText(R.string.pareja5);
            textV7.setText(R.string.pareja13);
            textV8.setText(R.string.pareja7);
            textV9.setText(R.string.pareja2);
            textV10.setText(R.string.pareja10);
            textV11.setText(R.string.pareja3);

            textV12.setText(R.string.pareja9);
            textV13.setText(R.string.pareja12);
            textV14.setText(R.string.pareja11);
            textV15.setText(R.string.pareja6);
            textV16.setText(R.string.pareja4);
            textV17.setText(R.string.pareja15);
            textV18.setText(R.string.pareja1);
            textV19.setText(R.string.pareja1);
            textV20.setText(R.string.pareja5);
            textV21.setText(R.string.pareja9);

            textV22.setText(R.string.pareja6);
            textV23.setText(R.string.pareja8);
            textV24.setText(R.string.pareja10);
            textV25.setText(R.string.pareja3);
            textV26.setText(R.string.pareja8);
            textV27.setText(R.string.pareja2);
            textV28.setText(R.string.pareja7);
            textV29.setText(R.string.pareja13);
            textV30.setText(R.string.pareja11);
            textV31.setText(R.string.pareja12);

            // boton1 and boton2 both take me14, and boton17 and boton18 both take me1. Each button
            // sits one number below the text view whose pareja it repeats.
            boton11.setBackgroundResource(R.drawable.me9);
            boton1.setBackgroundResource(R.drawable.me14);
            boton21.setBackgroundResource(R.drawable.me6);
            boton2.setBackgroundResource(R.drawable.me14);
            boton3.setBackgroundResource(R.drawable.me4);
            boton4.setBackgroundResource(R.drawable.me15);
            boton17.setBackgroundResource(R.drawable.me1);
            boton12.setBackgroundResource(R.drawable.me12);
            boton18.setBackgroundResource(R.drawable.me1);
            boton7.setBackgroundResource(R.drawable.me7);
            boton22.setBackgroundResource(R.drawable.me8);
            boton8.setBackgroundResource(R.drawable.me2);
            boton13.setBackgroundResource(R.drawable.me11);
            boton23.setBackgroundResource(R.drawable.me10);
            boton9.setBackgroundResource(R.drawable.me10);
            boton24.setBackgroundResource(R.drawable.me3);
            boton14.setBackgroundResource(R.drawable.me6);
            boton5.setBackgroundResource(R.drawable.me5);
            boton10.setBackgroundResource(R.drawable.me3);
            boton15.setBackgroundResource(R.drawable.me4);
            boton25.setBackgroundResource(R.drawable.me8);
            boton6.setBackgroundResource(R.drawable.me13);
            boton16.setBackgroundResource(R.drawable.me15);
            boton20.setBackgroundResource(R.drawable.me9);
            boton26.setBackgroundResource(R.drawable.me2);
            boton30.setBackgroundResource(R.drawable.me12);
            boton27.setBackgroundResource(R.drawable.me7);
            boton28.setBackgroundResource(R.drawable.me13);
            boton29.setBackgroundResource(R.drawable.me11);
            boton19.setBackgroundResource(R.drawable.me5);
        }

        // Chosen when textV1 matches the text taken from textV12. pareja2 goes to textV15 and
        // textV17, and pareja8 goes to textV2 and textV18.
        if (uno.equals(doce)) {
            textV2.setText(R.string.pareja8);
            textV3.setText(R.string.pareja15);
            textV4.setText(R.string.pareja10);
            textV5.setText(R.string.pareja3);
            textV6.setText(R.string.pareja4);
            textV7.setText(R.string.pareja12);
            textV8.setText(R.string.pareja1);
            textV9.setText(R.string.pareja5);
            textV10.setText(R.string.pareja11);
            textV11.setText(R.string.pareja13);

            textV12.setText(R.string.pareja7);
            textV13.setText(R.string.pareja9);
            textV14.setText(R.string.pareja6);
            textV15.setText(R.string.pareja2);
            textV16.setText(R.string.pareja14);
            textV17.setText(R.string.pareja2);
            textV18.setText(R.string.pareja8);
            textV19.setText(R.string.pareja1);
            textV20.setText(R.string.pareja7);
            textV21.setText(R.string.pareja11);

            textV22.setText(R.string.pareja13);
            textV23.setText(R.string.pareja3);
            textV24.setText(R.string.pareja9);
            textV25.setText(R.string.pareja5);
            textV26.setText(R.string.pareja15);
            textV27.setText(R.string.pareja6);
            textV28.setText(R.string.pareja4);
            textV29.setText(R.string.pareja12);
            textV30.setText(R.string.pareja10);
            textV31.setText(R.string.pareja14);

            // boton14 and boton16 get me2, and boton1 and boton17 get me8. boton7 and boton18 are
            // both set to me1, matching pareja1 in textV8 and textV19.
            boton11.setBackgroundResource(R.drawable.me7);
            boton1.setBackgroundResource(R.drawable.me8);
            boton21.setBackgroundResource(R.drawable.me13);
            boton2.setBackgroundResource(R.drawable.me15);
            boton3.setBackgroundResource(R.drawable.me10);
            boton4.setBackgroundResource(R.drawable.me3);
            boton17.setBackgroundResource(R.drawable.me8);
            boton12.setBackgroundResource(R.drawable.me9);
            boton18.setBackgroundResource(R.drawable.me1);
            boton7.setBackgroundResource(R.drawable.me1);
            boton22.setBackgroundResource(R.drawable.me3);
            boton8.setBackgroundResource(R.drawable.me5);
            boton13.setBackgroundResource(R.drawable.me6);
            boton23.setBackgroundResource(R.drawable.me9);
            boton9.setBackgroundResource(R.drawable.me11);
            boton24.setBackgroundResource(R.drawable.me5);
            boton14.setBackgroundResource(R.drawable.me2);
            boton5.setBackgroundResource(R.drawable.me4);
            boton10.setBackgroundResource(R.drawable.me13);
            boton15.setBackgroundResource(R.drawable.me14);
            boton25.setBackgroundResource(R.drawable.me15);
            boton6.setBackgroundResource(R.drawable.me12);
            boton16.setBackgroundResource(R.drawable.me2);
            boton20.setBackgroundResource(R.drawable.me11);
            boton26.setBackgroundResource(R.drawable.me6);
            boton30.setBackgroundResource(R.drawable.me14);
            boton27.setBackgroundResource(R.drawable.me4);
            boton28.setBackgroundResource(R.drawable.me12);
            boton29.setBackgroundResource(R.drawable.me10);
            boton19.setBackgroundResource(R.drawable.me7);
        }
        // Chosen when textV1 matches the text taken from textV13. pareja6 is written to both
        // textV2 and textV3, and pareja1 to textV15 and textV17.
        if (uno.equals(trece)) {
            textV2.setText(R.string.pareja6);
            textV3.setText(R.string.pareja6);
            textV4.setText(R.string.pareja8);
            textV5.setText(R.string.pareja14);
            textV6.setText(R.string.pareja12);
            textV7.setText(R.string.pareja11);
            textV8.setText(R.string.pareja13);
            textV9.setText(R.string.pareja9);
            textV10.setText(R.string.pareja3);
            textV11.setText(R.string.pareja7);

            textV12.setText(R.string.pareja2);
            textV13.setText(R.string.pareja4);
            textV14.setText(R.string.pareja5);
            textV15.setText(R.string.pareja1);
            textV16.setText(R.string.pareja15);
            textV17.setText(R.string.pareja1);
            textV18.setText(R.string.pareja7);
            textV19.setText(R.string.pareja12);
            textV20.setText(R.string.pareja10);
            textV21.setText(R.string.pareja14);

            textV22.setText(R.string.pareja10);
            textV23.setText(R.string.pareja3);
            textV24.setText(R.string.pareja8);
            textV25.setText(R.string.pareja4);
            textV26.setText(R.string.pareja11);
            textV27.setText(R.string.pareja13);
            textV28.setText(R.string.pareja5);
            textV29.setText(R.string.pareja9);
            textV30.setText(R.string.pareja2);
            textV31.setText(R.string.pareja15);

            // boton1 and boton2 get me6, and boton14 and boton16 get me1. boton30 takes me15 for
            // textV31, and its partner boton15 takes me15 for textV16.
            boton11.setBackgroundResource(R.drawable.me2);
            boton1.setBackgroundResource(R.drawable.me6);
            boton21.setBackgroundResource(R.drawable.me10);
            boton2.setBackgroundResource(R.drawable.me6);
            boton3.setBackgroundResource(R.drawable.me8);
            boton4.setBackgroundResource(R.drawable.me14);
            boton17.setBackgroundResource(R.drawable.me7);
            boton12.setBackgroundResource(R.drawable.me4);
            boton18.setBackgroundResource(R.drawable.me12);
            boton7.setBackgroundResource(R.drawable.me13);
            boton22.setBackgroundResource(R.drawable.me3);
            boton8.setBackgroundResource(R.drawable.me9);
            boton13.setBackgroundResource(R.drawable.me5);
            boton23.setBackgroundResource(R.drawable.me8);
            boton9.setBackgroundResource(R.drawable.me3);
            boton24.setBackgroundResource(R.drawable.me4);
            boton14.setBackgroundResource(R.drawable.me1);
            boton5.setBackgroundResource(R.drawable.me12);
            boton10.setBackgroundResource(R.drawable.me7);
            boton15.setBackgroundResource(R.drawable.me15);
            boton25.setBackgroundResource(R.drawable.me11);
            boton6.setBackgroundResource(R.drawable.me11);
            boton16.setBackgroundResource(R.drawable.me1);
            boton20.setBackgroundResource(R.drawable.me14);
            boton26.setBackgroundResource(R.drawable.me13);
            boton30.setBackgroundResource(R.drawable.me15);
            boton27.setBackgroundResource(R.drawable.me5);
            boton28.setBackgroundResource(R.drawable.me9);
            boton29.setBackgroundResource(R.drawable.me2);
            boton19.setBackgroundResource(R.drawable.me10);
        }
        // Chosen when textV1 matches the text taken from textV14. pareja15 lands on textV26 and
        // textV28. Both are outside the compared range, so neither copy of that pair can take part
        // in any call's tests.
        if (uno.equals(catorce)) {
            textV2.setText(R.string.pareja1);
            textV3.setText(R.string.pareja14);
            textV4.setText(R.string.pareja2);
            textV5.setText(R.string.pareja5);
            textV6.setText(R.string.pareja10);
            textV7.setText(R.string.pareja12);
            textV8.setText(R.string.pareja7);
            textV9.setText(R.string.pareja3);
            textV10.setText(R.string.pareja4);
            textV11.setText(R.string.pareja13);

            textV12.setText(R.string.pareja11);
            textV13.setText(R.string.pareja9);
            textV14.setText(R.string.pareja4);
            textV15.setText(R.string.pareja8);
            textV16.setText(R.string.pareja6);
            textV17.setText(R.string.pareja3);
            textV18.setText(R.string.pareja5);
            textV19.setText(R.string.pareja2);
            textV20.setText(R.string.pareja12);
            textV21.setText(R.string.pareja7);

            textV22.setText(R.string.pareja13);
            textV23.setText(R.string.pareja6);
            textV24.setText(R.string.pareja9);
            textV25.setText(R.string.pareja1);
            textV26.setText(R.string.pareja15);
            textV27.setText(R.string.pareja11);
            textV28.setText(R.string.pareja15);
            textV29.setText(R.string.pareja8);
            textV30.setText(R.string.pareja10);
            textV31.setText(R.string.pareja14);

            // boton25 and boton27 carry me15, one index below textV26 and textV28. boton4 and
            // boton17 both take me5, matching pareja5 in textV5 and textV18.
            boton11.setBackgroundResource(R.drawable.me11);
            boton1.setBackgroundResource(R.drawable.me1);
            boton21.setBackgroundResource(R.drawable.me13);
            boton2.setBackgroundResource(R.drawable.me14);
            boton3.setBackgroundResource(R.drawable.me2);
            boton4.setBackgroundResource(R.drawable.me5);
            boton17.setBackgroundResource(R.drawable.me5);
            boton12.setBackgroundResource(R.drawable.me9);
            boton18.setBackgroundResource(R.drawable.me2);
            boton7.setBackgroundResource(R.drawable.me7);
            boton22.setBackgroundResource(R.drawable.me6);
            boton8.setBackgroundResource(R.drawable.me3);
            boton13.setBackgroundResource(R.drawable.me4);
            boton23.setBackgroundResource(R.drawable.me9);
            boton9.setBackgroundResource(R.drawable.me4);
            boton24.setBackgroundResource(R.drawable.me1);
            boton14.setBackgroundResource(R.drawable.me8);
            boton5.setBackgroundResource(R.drawable.me10);
            boton10.setBackgroundResource(R.drawable.me13);
            boton15.setBackgroundResource(R.drawable.me6);
            boton25.setBackgroundResource(R.drawable.me15);
            boton6.setBackgroundResource(R.drawable.me12);
            boton16.setBackgroundResource(R.drawable.me3);
            boton20.setBackgroundResource(R.drawable.me7);
            boton26.setBackgroundResource(R.drawable.me11);
            boton30.setBackgroundResource(R.drawable.me14);
            boton27.setBackgroundResource(R.drawable.me15);
            boton28.setBackgroundResource(R.drawable.me8);
            boton29.setBackgroundResource(R.drawable.me10);
            boton19.setBackgroundResource(R.drawable.me12);
        }
            // Chosen when textV1 matches the text taken from textV15. pareja13 is placed in textV6
            // and textV10, and pareja9 in textV18 and textV21.
            if (uno.equals(quince)) {
                textV2.setText(R.string.pareja8);
                textV3.setText(R.string.pareja12);
                textV4.setText(R.string.pareja14);
                textV5.setText(R.string.pareja15);
                textV6.setText(R.string.pareja13);
                textV7.setText(R.string.pareja1);
                textV8.setText(R.string.pareja4);
                textV9.setText(R.string.pareja10);
                textV10.setText(R.string.pareja13);
                textV11.setText(R.string.pareja7);

                textV12.setText(R.string.pareja3);
                textV13.setText(R.string.pareja6);
                textV14.setText(R.string.pareja2);
                textV15.setText(R.string.pareja11);
                textV16.setText(R.string.pareja14);
                textV17.setText(R.string.pareja5);
                textV18.setText(R.string.pareja9);
                textV19.setText(R.string.pareja4);
                textV20.setText(R.string.pareja6);
                textV21.setText(R.string.pareja9);

                textV22.setText(R.string.pareja1);
                textV23.setText(R.string.pareja8);
                textV24.setText(R.string.pareja3);
                textV25.setText(R.string.pareja12);
                textV26.setText(R.string.pareja15);
                textV27.setText(R.string.pareja2);
                textV28.setText(R.string.pareja11);
                textV29.setText(R.string.pareja5);
                textV30.setText(R.string.pareja7);
                textV31.setText(R.string.pareja10);

                // boton5 and boton9 get me13, and boton17 and boton20 get me9. boton6 and boton21
                // share me1, one index below pareja1 in textV7 and textV22.
                boton11.setBackgroundResource(R.drawable.me3);
                boton1.setBackgroundResource(R.drawable.me8);
                boton21.setBackgroundResource(R.drawable.me1);
                boton2.setBackgroundResource(R.drawable.me12);
                boton3.setBackgroundResource(R.drawable.me14);
                boton4.setBackgroundResource(R.drawable.me15);
                boton17.setBackgroundResource(R.drawable.me9);
                boton12.setBackgroundResource(R.drawable.me6);
                boton18.setBackgroundResource(R.drawable.me4);
                boton7.setBackgroundResource(R.drawable.me4);
                boton22.setBackgroundResource(R.drawable.me8);
                boton8.setBackgroundResource(R.drawable.me10);
                boton13.setBackgroundResource(R.drawable.me2);
                boton23.setBackgroundResource(R.drawable.me3);
                boton9.setBackgroundResource(R.drawable.me13);
                boton24.setBackgroundResource(R.drawable.me12);
                boton14.setBackgroundResource(R.drawable.me11);
                boton5.setBackgroundResource(R.drawable.me13);
                boton10.setBackgroundResource(R.drawable.me7);
                boton15.setBackgroundResource(R.drawable.me14);
                boton25.setBackgroundResource(R.drawable.me15);
                boton6.setBackgroundResource(R.drawable.me1);
                boton16.setBackgroundResource(R.drawable.me5);
                boton20.setBackgroundResource(R.drawable.me9);
                boton26.setBackgroundResource(R.drawable.me2);
                boton30.setBackgroundResource(R.drawable.me10);
                boton27.setBackgroundResource(R.drawable.me11);
                boton28.setBackgroundResource(R.drawable.me5);
                boton29.setBackgroundResource(R.drawable.me7);
                boton19.setBackgroundResource(R.drawable.me6);
            }
            // Chosen when textV1 matches the text taken from textV16. pareja15 is written to
            // textV2 and textV11, and pareja8 to textV26 and textV28.
            if (uno.equals(dieciseis)) {
                textV2.setText(R.string.pareja15);
                textV3.setText(R.string.pareja9);
                textV4.setText(R.string.pareja13);
                textV5.setText(R.string.pareja7);
                textV6.setText(R.string.pareja1);
                textV7.setText(R.string.pareja4);
                textV8.setText(R.string.pareja3);
                textV9.setText(R.string.pareja14);
                textV10.setText(R.string.pareja12);
                textV11.setText(R.string.pareja15);

                textV12.setText(R.string.pareja12);
                textV13.setText(R.string.pareja11);
                textV14.setText(R.string.pareja2);
                textV15.setText(R.string.pareja13);
                textV16.setText(R.string.pareja6);
                textV17.setText(R.string.pareja1);
                textV18.setText(R.string.pareja5);
                textV19.setText(R.string.pareja4);
                textV20.setText(R.string.pareja7);
                textV21.setText(R.string.pareja11);

                textV22.setText(R.string.pareja10);
                textV23.setText(R.string.pareja5);
                textV24.setText(R.string.pareja6);
                textV25.setText(R.string.pareja3);
                textV26.setText(R.string.pareja8);
                textV27.setText(R.string.pareja2);
                textV28.setText(R.string.pareja8);
                textV29.setText(R.string.pareja10);
                textV30.setText(R.string.pareja9);
                textV31.setText(R.string.pareja14);

                // boton1 and boton10 take me15, and boton25 and boton27 take me8. boton11 gets
                // me12 because textV12 now holds pareja12. The other copy of pareja12 is in
                // textV10, so its partner is boton9, which also gets me12.
                boton11.setBackgroundResource(R.drawable.me12);
                boton1.setBackgroundResource(R.drawable.me15);
                boton21.setBackgroundResource(R.drawable.me10);
                boton2.setBackgroundResource(R.drawable.me9);
                boton3.setBackgroundResource(R.drawable.me13);
                boton4.setBackgroundResource(R.drawable.me7);
                boton17.setBackgroundResource(R.drawable.me5);
                boton12.setBackgroundResource(R.drawable.me11);
                boton18.setBackgroundResource(R.drawable.me4);
                boton7.setBackgroundResource(R.drawable.me3);
                boton22.setBackgroundResource(R.drawable.me5);
                boton8.setBackgroundResource(R.drawable.me14);
                boton13.setBackgroundResource(R.drawable.me2);
                boton23.setBackgroundResource(R.drawable.me6);
                boton9.setBackgroundResource(R.drawable.me12);
                boton24.setBackgroundResource(R.drawable.me3);
                boton14.setBackgroundResource(R.drawable.me13);
                boton5.setBackgroundResource(R.drawable.me1);
                boton10.setBackgroundResource(R.drawable.me15);
                boton15.setBackgroundResource(R.drawable.me6);
                boton25.setBackgroundResource(R.drawable.me8);
                boton6.setBackgroundResource(R.drawable.me4);
                boton16.setBackgroundResource(R.drawable.me1);
                boton20.setBackgroundResource(R.drawable.me11);
                boton26.setBackgroundResource(R.drawable.me2);
                boton30.setBackgroundResource(R.drawable.me14);
                boton27.setBackgroundResource(R.drawable.me8);
                boton28.setBackgroundResource(R.drawable.me10);
                boton29.setBackgroundResource(R.drawable.me9);
                boton19.setBackgroundResource(R.drawable.me7);
            }
            // Chosen when textV1 matches the text taken from textV17. pareja12 goes to textV2 and
            // textV10, and pareja8 to textV12 and textV20.
            if (uno.equals(diecisiete)) {
                textV2.setText(R.string.pareja12);
                textV3.setText(R.string.pareja1);
                textV4.setText(R.string.pareja6);
                textV5.setText(R.string.pareja3);
                textV6.setText(R.string.pareja2);
                textV7.setText(R.string.pareja13);
                textV8.setText(R.string.pareja7);
                textV9.setText(R.string.pareja4);
                textV10.setText(R.string.pareja12);
                textV11.setText(R.string.pareja15);

                textV12.setText(R.string.pareja8);
                textV13.setText(R.string.pareja4);
                textV14.setText(R.string.pareja5);
                textV15.setText(R.string.pareja2);
                textV16.setText(R.string.pareja11);
                textV17.setText(R.string.pareja14);
                textV18.setText(R.string.pareja10);
                textV19.setText(R.string.pareja3);
                textV20.setText(R.string.pareja8);
                textV21.setText(R.string.pareja1);

                textV22.setText(R.string.pareja10);
                textV23.setText(R.string.pareja6);
                textV24.setText(R.string.pareja7);
                textV25.setText(R.string.pareja9);
                textV26.setText(R.string.pareja14);
                textV27.setText(R.string.pareja13);
                textV28.setText(R.string.pareja5);
                textV29.setText(R.string.pareja11);
                textV30.setText(R.string.pareja15);
                textV31.setText(R.string.pareja9);

                // boton1 and boton9 take me12. boton11 and boton19 take me8, with boton19 written
                // last in the list. boton24 and boton30 share me9, for pareja9 in textV25 and
                // textV31.
                boton11.setBackgroundResource(R.drawable.me8);
                boton1.setBackgroundResource(R.drawable.me12);
                boton21.setBackgroundResource(R.drawable.me10);
                boton2.setBackgroundResource(R.drawable.me1);
                boton3.setBackgroundResource(R.drawable.me6);
                boton4.setBackgroundResource(R.drawable.me3);
                boton17.setBackgroundResource(R.drawable.me10);
                boton12.setBackgroundResource(R.drawable.me4);
                boton18.setBackgroundResource(R.drawable.me3);
                boton7.setBackgroundResource(R.drawable.me7);
                boton22.setBackgroundResource(R.drawable.me6);
                boton8.setBackgroundResource(R.drawable.me4);
                boton13.setBackgroundResource(R.drawable.me5);
                boton23.setBackgroundResource(R.drawable.me7);
                boton9.setBackgroundResource(R.drawable.me12);
                boton24.setBackgroundResource(R.drawable.me9);
                boton14.setBackgroundResource(R.drawable.me2);
                boton5.setBackgroundResource(R.drawable.me2);
                boton10.setBackgroundResource(R.drawable.me15);
                boton15.setBackgroundResource(R.drawable.me11);
                boton25.setBackgroundResource(R.drawable.me14);
                boton6.setBackgroundResource(R.drawable.me13);
                boton16.setBackgroundResource(R.drawable.me14);
                boton20.setBackgroundResource(R.drawable.me1);
                boton26.setBackgroundResource(R.drawable.me13);
                boton30.setBackgroundResource(R.drawable.me9);
                boton27.setBackgroundResource(R.drawable.me5);
                boton28.setBackgroundResource(R.drawable.me11);
                boton29.setBackgroundResource(R.drawable.me15);
                boton19.setBackgroundResource(R.drawable.me8);
            }

            // Chosen when textV1 matches the text taken from textV18. pareja1 goes to textV2 and
            // textV20, and pareja15 to textV5 and textV31.
            if (uno.equals(dieciocho)) {
                textV2.setText(R.string.pareja1);
                textV3.setText(R.string.pareja6);
                textV4.setText(R.string.pareja2);
                textV5.setText(R.string.pareja15);
                textV6.setText(R.string.pareja9);
                textV7.setText(R.string.pareja8);
                textV8.setText(R.string.pareja5);
                textV9.setText(R.string.pareja10);
                textV10.setText(R.string.pareja7);
                textV11.setText(R.string.pareja3);

                textV12.setText(R.string.pareja13);
                textV13.setText(R.string.pareja4);
                textV14.setText(R.string.pareja8);
                textV15.setText(R.string.pareja6);
                textV16.setText(R.string.pareja12);
                textV17.setText(R.string.pareja11);
                textV18.setText(R.string.pareja3);
                textV19.setText(R.string.pareja5);
                textV20.setText(R.string.pareja1);
                textV21.setText(R.string.pareja4);

                textV22.setText(R.string.pareja14);
                textV23.setText(R.string.pareja10);
                textV24.setText(R.string.pareja2);
                textV25.setText(R.string.pareja9);
                textV26.setText(R.string.pareja13);
                textV27.setText(R.string.pareja11);
                textV28.setText(R.string.pareja7);
                textV29.setText(R.string.pareja12);
                textV30.setText(R.string.pareja14);
                textV31.setText(R.string.pareja15);

                // boton1 and boton19 get me1, and boton4 and boton30 get me15. boton7 and boton18
                // share me5, mirroring pareja5 in textV8 and textV19.
                boton11.setBackgroundResource(R.drawable.me13);
                boton1.setBackgroundResource(R.drawable.me1);
                boton21.setBackgroundResource(R.drawable.me14);
                boton2.setBackgroundResource(R.drawable.me6);
                boton3.setBackgroundResource(R.drawable.me2);
                boton4.setBackgroundResource(R.drawable.me15);
                boton17.setBackgroundResource(R.drawable.me3);
                boton12.setBackgroundResource(R.drawable.me4);
                boton18.setBackgroundResource(R.drawable.me5);
                boton7.setBackgroundResource(R.drawable.me5);
                boton22.setBackgroundResource(R.drawable.me10);
                boton8.setBackgroundResource(R.drawable.me10);
                boton13.setBackgroundResource(R.drawable.me8);
                boton23.setBackgroundResource(R.drawable.me2);
                boton9.setBackgroundResource(R.drawable.me7);
                boton24.setBackgroundResource(R.drawable.me9);
                boton14.setBackgroundResource(R.drawable.me6);
                boton5.setBackgroundResource(R.drawable.me9);
                boton10.setBackgroundResource(R.drawable.me3);
                boton15.setBackgroundResource(R.drawable.me12);
                boton25.setBackgroundResource(R.drawable.me13);
                boton6.setBackgroundResource(R.drawable.me8);
                boton16.setBackgroundResource(R.drawable.me11);
                boton20.setBackgroundResource(R.drawable.me4);
                boton26.setBackgroundResource(R.drawable.me11);
                boton30.setBackgroundResource(R.drawable.me15);
                boton27.setBackgroundResource(R.drawable.me7);
                boton28.setBackgroundResource(R.drawable.me12);
                boton29.setBackgroundResource(R.drawable.me14);
                boton19.setBackgroundResource(R.drawable.me1);
            }

            // Chosen when textV1 matches the text taken from textV19. pareja11 goes to textV2 and
            // textV11, pareja10 to textV12 and textV14, and pareja5 to textV13 and textV18.
            if (uno.equals(diecinueve)) {
                textV2.setText(R.string.pareja11);
                textV3.setText(R.string.pareja13);
                textV4.setText(R.string.pareja7);
                textV5.setText(R.string.pareja6);
                textV6.setText(R.string.pareja8);
                textV7.setText(R.string.pareja12);
                textV8.setText(R.string.pareja14);
                textV9.setText(R.string.pareja2);
                textV10.setText(R.string.pareja3);
                textV11.setText(R.string.pareja11);

                textV12.setText(R.string.pareja10);
                textV13.setText(R.string.pareja5);
                textV14.setText(R.string.pareja10);
                textV15.setText(R.string.pareja9);
                textV16.setText(R.string.pareja1);
                textV17.setText(R.string.pareja8);
                textV18.setText(R.string.pareja5);
                textV19.setText(R.string.pareja1);
                textV20.setText(R.string.pareja12);
                textV21.setText(R.string.pareja15);

                textV22.setText(R.string.pareja3);
                textV23.setText(R.string.pareja9);
                textV24.setText(R.string.pareja6);
                textV25.setText(R.string.pareja14);
                textV26.setText(R.string.pareja4);
                textV27.setText(R.string.pareja7);
                textV28.setText(R.string.pareja2);
                textV29.setText(R.string.pareja13);
                textV30.setText(R.string.pareja4);
                textV31.setText(R.string.pareja15);

                // boton1 and boton10 carry me11, boton11 and boton13 carry me10, and boton12 and
                // boton17 carry me5. Each button is one index below the text view it mirrors.
                boton11.setBackgroundResource(R.drawable.me10);
                boton1.setBackgroundResource(R.drawable.me11);
                boton21.setBackgroundResource(R.drawable.me3);
                boton2.setBackgroundResource(R.drawable.me13);
                boton3.setBackgroundResource(R.drawable.me7);
                boton4.setBackgroundResource(R.drawable.me6);
                boton17.setBackgroundResource(R.drawable.me5);
                boton12.setBackgroundResource(R.drawable.me5);
                boton18.setBackgroundResource(R.drawable.me1);
                boton7.setBackgroundResource(R.drawable.me14);
                boton22.setBackgroundResource(R.drawable.me9);
                boton8.setBackgroundResource(R.drawable.me2);
                boton13.setBackgroundResource(R.drawable.me10);
                boton23.setBackgroundResource(R.drawable.me6);
                boton9.setBackgroundResource(R.drawable.me3);
                boton24.setBackgroundResource(R.drawable.me14);
                boton14.setBackgroundResource(R.drawable.me9);
                boton5.setBackgroundResource(R.drawable.me8);
                boton10.setBackgroundResource(R.drawable.me11);
                boton15.setBackgroundResource(R.drawable.me1);
                boton25.setBackgroundResource(R.drawable.me4);
                boton6.setBackgroundResource(R.drawable.me12);
                boton16.setBackgroundResource(R.drawable.me8);
                boton20.setBackgroundResource(R.drawable.me15);
                boton26.setBackgroundResource(R.drawable.me7);
                boton30.setBackgroundResource(R.drawable.me15);
                boton27.setBackgroundResource(R.drawable.me2);
                boton28.setBackgroundResource(R.drawable.me13);
                boton29.setBackgroundResource(R.drawable.me4);
                boton19.setBackgroundResource(R.drawable.me12);
            }

            // Chosen when textV1 matches the text taken from textV20. pareja3 goes to the
            // neighbouring slots textV4 and textV5, and pareja5 to textV3 and textV22.
            if (uno.equals(veinte)) {
                textV2.setText(R.string.pareja12);
                textV3.setText(R.string.pareja5);
                textV4.setText(R.string.pareja3);
                textV5.setText(R.string.pareja3);
                textV6.setText(R.string.pareja10);
                textV7.setText(R.string.pareja15);
                textV8.setText(R.string.pareja4);
                textV9.setText(R.string.pareja1);
                textV10.setText(R.string.pareja11);
                textV11.setText(R.string.pareja15);

                textV12.setText(R.string.pareja8);
                textV13.setText(R.string.pareja10);
                textV14.setText(R.string.pareja7);
                textV15.setText(R.string.pareja14);
                textV16.setText(R.string.pareja2);
                textV17.setText(R.string.pareja13);
                textV18.setText(R.string.pareja6);
                textV19.setText(R.string.pareja9);
                textV20.setText(R.string.pareja4);
                textV21.setText(R.string.pareja13);

                textV22.setText(R.string.pareja5);
                textV23.setText(R.string.pareja11);
                textV24.setText(R.string.pareja1);
                textV25.setText(R.string.pareja8);
                textV26.setText(R.string.pareja6);
                textV27.setText(R.string.pareja9);
                textV28.setText(R.string.pareja2);
                textV29.setText(R.string.pareja12);
                textV30.setText(R.string.pareja14);
                textV31.setText(R.string.pareja7);

                // boton3 and boton4 get me3, and boton2 and boton21 get me5. boton16 and boton20
                // pair on me13, matching pareja13 in textV17 and textV21.
                boton11.setBackgroundResource(R.drawable.me8);
                boton1.setBackgroundResource(R.drawable.me12);
                boton21.setBackgroundResource(R.drawable.me5);
                boton2.setBackgroundResource(R.drawable.me5);
                boton3.setBackgroundResource(R.drawable.me3);
                boton4.setBackgroundResource(R.drawable.me3);
                boton17.setBackgroundResource(R.drawable.me6);
                boton12.setBackgroundResource(R.drawable.me10);
                boton18.setBackgroundResource(R.drawable.me9);
                boton7.setBackgroundResource(R.drawable.me4);
                boton22.setBackgroundResource(R.drawable.me11);
                boton8.setBackgroundResource(R.drawable.me1);
                boton13.setBackgroundResource(R.drawable.me7);
                boton23.setBackgroundResource(R.drawable.me1);
                boton9.setBackgroundResource(R.drawable.me11);
                boton24.setBackgroundResource(R.drawable.me8);
                boton14.setBackgroundResource(R.drawable.me14);
                boton5.setBackgroundResource(R.drawable.me10);
                boton10.setBackgroundResource(R.drawable.me15);
                boton15.setBackgroundResource(R.drawable.me2);
                boton25.setBackgroundResource(R.drawable.me6);
                boton6.setBackgroundResource(R.drawable.me15);
                boton16.setBackgroundResource(R.drawable.me13);
                boton20.setBackgroundResource(R.drawable.me13);
                boton26.setBackgroundResource(R.drawable.me9);
                boton30.setBackgroundResource(R.drawable.me7);
                boton27.setBackgroundResource(R.drawable.me2);
                boton28.setBackgroundResource(R.drawable.me12);
                boton29.setBackgroundResource(R.drawable.me14);
                boton19.setBackgroundResource(R.drawable.me4);
            }

            // Last of the twenty tests, chosen when textV1 matches the text taken from textV21.
            // Because it comes last, when it matches its layout is the one left on screen,
            // whatever else matched earlier in the same call. pareja9 goes to textV9 and textV10,
            // and pareja13 to textV20 and textV21.
            if (uno.equals(veintiuno)) {
                textV2.setText(R.string.pareja14);
                textV3.setText(R.string.pareja10);
                textV4.setText(R.string.pareja12);
                textV5.setText(R.string.pareja14);
                textV6.setText(R.string.pareja7);
                textV7.setText(R.string.pareja6);
                textV8.setText(R.string.pareja3);
                textV9.setText(R.string.pareja9);
                textV10.setText(R.string.pareja9);
                textV11.setText(R.string.pareja8);

                textV12.setText(R.string.pareja1);
                textV13.setText(R.string.pareja8);
                textV14.setText(R.string.pareja4);
                textV15.setText(R.string.pareja5);
                textV16.setText(R.string.pareja11);
                textV17.setText(R.string.pareja5);
                textV18.setText(R.string.pareja3);
                textV19.setText(R.string.pareja1);
                textV20.setText(R.string.pareja13);
                textV21.setText(R.string.pareja13);

                textV22.setText(R.string.pareja11);
                textV23.setText(R.string.pareja7);
                textV24.setText(R.string.pareja6);
                textV25.setText(R.string.pareja12);
                textV26.setText(R.string.pareja15);
                textV27.setText(R.string.pareja10);
                textV28.setText(R.string.pareja2);
                textV29.setText(R.string.pareja15);
                textV30.setText(R.string.pareja2);
                textV31.setText(R.string.pareja4);

                // boton8 and boton9 get me9, and boton19 and boton20 get me13. boton29 and boton30
                // are not a pair here: they get me2 and me4, whose partners are boton27 and
                // boton13.
                boton11.setBackgroundResource(R.drawable.me1);
                boton1.setBackgroundResource(R.drawable.me14);
                boton21.setBackgroundResource(R.drawable.me11);
                boton2.setBackgroundResource(R.drawable.me10);
                boton3.setBackgroundResource(R.drawable.me12);
                boton4.setBackgroundResource(R.drawable.me14);
                boton17.setBackgroundResource(R.drawable.me3);
                boton12.setBackgroundResource(R.drawable.me8);
                boton18.setBackgroundResource(R.drawable.me1);
                boton7.setBackgroundResource(R.drawable.me3);
                boton22.setBackgroundResource(R.drawable.me7);
                boton8.setBackgroundResource(R.drawable.me9);
                boton13.setBackgroundResource(R.drawable.me4);
                boton23.setBackgroundResource(R.drawable.me6);
                boton9.setBackgroundResource(R.drawable.me9);
                boton24.setBackgroundResource(R.drawable.me12);
                boton14.setBackgroundResource(R.drawable.me5);
                boton5.setBackgroundResource(R.drawable.me7);
                boton10.setBackgroundResource(R.drawable.me8);
                boton15.setBackgroundResource(R.drawable.me11);
                boton25.setBackgroundResource(R.drawable.me15);
                boton6.setBackgroundResource(R.drawable.me6);
                boton16.setBackgroundResource(R.drawable.me5);
                boton20.setBackgroundResource(R.drawable.me13);
                boton26.setBackgroundResource(R.drawable.me10);
                boton30.setBackgroundResource(R.drawable.me4);
                boton27.setBackgroundResource(R.drawable.me2);
                boton28.setBackgroundResource(R.drawable.me15);
                boton29.setBackgroundResource(R.drawable.me2);
                boton19.setBackgroundResource(R.drawable.me13);
            }
        }
    }
