/*
 * Draws letter avatars. getTextDrawable picks a colour for the letter and a 40 dp size, and
 * LetterDrawable paints a filled circle or square with the letter centred in white. Text size
 * follows whatever bounds the view gives the drawable, so it scales with the view.
 */
package com.lanlevio.wholesaletextile.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Shared drawing helpers.
 */
public class CommanFunction {

    /**
     * Six fixed colours, parsed once when the class loads; the letter's code modulo 6 indexes
     * them.
     */
    private static final int[] COLORS = {
            Color.parseColor("#E57373"), Color.parseColor("#64B5F6"), Color.parseColor("#81C784"),
            Color.parseColor("#FFB74D"), Color.parseColor("#BA68C8"), Color.parseColor("#4DB6AC")
    };

    /**
     * A letter avatar: the letter in white on a coloured circle (round) or square. The colour
     * follows the letter, so one name always gets the same colour.
     */
    public static Drawable getTextDrawable(Context context, char letter, boolean round) {
        // 40 dp in pixels: at density 2.0 this is 80, at 1.5 it is 60.
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        // char is unsigned, so the index is never negative. 'A' (65) gives 65 % 6 = 5, the last
        // colour, while 'a' (97) gives 1, so letter case changes the colour.
        return new LetterDrawable(String.valueOf(letter), COLORS[letter % COLORS.length], round, size);
    }

    private static class LetterDrawable extends Drawable {

        private final String text;
        private final boolean round;
        private final int size;
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterDrawable(String text, int color, boolean round, int size) {
            this.text = text;
            this.round = round;
            this.size = size;
            backgroundPaint.setColor(color);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (round) {
                // This is a circle only if the bounds are square; wider bounds give an ellipse.
                canvas.drawOval(new RectF(bounds), backgroundPaint);
            } else {
                canvas.drawRect(bounds, backgroundPaint);
            }
            // Half the shorter side, so 80 by 80 bounds give 40 px text.
            textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
            // ascent is negative, so this moves the baseline down by half the glyph height,
            // centring the letter itself rather than its baseline.
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners outside the circle stay unpainted and setAlpha can
            // lower the opacity.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
