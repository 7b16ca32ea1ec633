/*
 * Renders a boolean array, with true entries painted in piecePaint and false ones in
 * emptyPiecePaint, either as a wrapping grid of equal squares separated by gap lines (STYLE_PIECE)
 * or as one horizontal bar cut into equal slices (any other style). In both modes the more common
 * state is painted once as background, and only runs or rectangles of the rarer state are drawn
 * over it, so the number of rectangles follows the number of state changes rather than the array
 * length. onMeasure sizes the view and, for an unspecified height, computes pieceWidth so whole
 * squares fill the width. It also drops the cached pieceStates and pieceGrid, which onDraw
 * rebuilds lazily at the current size.
 */
package com.welvano.flud.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvano.flud.paid.R;


public class PiecesView extends View {
    public static final byte STYLE_PIECE = 0;
    public static final byte STYLE_BAR = 1;

    public final Paint piecePaint = new Paint();
    public final Paint emptyPiecePaint = new Paint();
    public final Paint gapPaint = new Paint();

    /**
     * One state per piece. Null means onDraw draws nothing.
     */
    public boolean[] pieceArray;
    /**
     * Bar-mode scratch buffer holding 0 for true and 1 for false. It is allocated on the first bar
     * draw at the array's length and set to null by onMeasure, so it only matches while the length
     * is unchanged.
     */
    public byte[] pieceStates;
    /**
     * Piece-mode scratch grid, rows by columns, holding 0 (true), 1 (false) or 2 (past the end).
     * The rectangle merge overwrites cells, so it is refilled on every draw.
     */
    public byte[][] pieceGrid;
    /**
     * Lower bound on a square's side in pixels. onMeasure fits as many of these plus a gap as the
     * width allows, then stretches them.
     */
    public float minPieceSize = 0;
    /**
     * Side of one square in pixels. Only onMeasure's unspecified-height branch sets it; onDraw
     * reads it in piece mode.
     */
    public float pieceWidth = 0;
    public float gapSize = 0;
    /**
     * Declared left and right padding, kept so onMeasure can reapply them when it forces top and
     * bottom padding to zero.
     */
    public int paddingRightOffset;
    public int paddingLeftOffset;
    
    /**
     * Bar thickness in pixels, and also the measured height in bar mode when the height is
     * unspecified.
     */
    public int barHeight = 200;
    public byte pieceStyle = STYLE_PIECE;

    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PiecesView);

        Resources res = context.getResources();

        // Colors and sizes are read from the styled attributes by index, each falling back to a
        // resource color or a default (20 dp squares, 1 dp gaps, 200 px bar).
        int pieceColor = a.getColor(0, ContextCompat.getColor(context, R.color.downloaded_piece_light));
        int emptyPieceColor = a.getColor(2, ContextCompat.getColor(context, android.R.color.transparent));
        float defaultMinPieceSize = res.getDisplayMetrics().density * 20;
        minPieceSize = a.getDimension(5, defaultMinPieceSize);
        float defaultGapSize= res.getDisplayMetrics().density * 1;
        gapSize = a.getDimension(3, defaultGapSize);
        barHeight = a.getDimensionPixelSize(1, 200);
        
        int defaultGapColor = ContextCompat.getColor(context, R.color.piece_gap_color_light);
        int gapColor = a.getColor(4, defaultGapColor);
        a.recycle();

        // Padding is read separately from the framework attributes so the declared side values
        // survive the setPadding call in onMeasure.
        TypedArray a1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingLeft, android.R.attr.paddingRight});
        paddingLeftOffset = a1.getDimensionPixelOffset(0, 0);
        paddingRightOffset = a1.getDimensionPixelOffset(1, 0);
        a1.recycle();

        piecePaint.setStyle(Paint.Style.FILL);
        emptyPiecePaint.setStyle(Paint.Style.FILL);
        gapPaint.setStyle(Paint.Style.FILL);

        piecePaint.setColor(pieceColor);
        emptyPiecePaint.setColor(emptyPieceColor);
        gapPaint.setColor(gapColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pieceArray == null)
            return;

        // Any style other than STYLE_PIECE is drawn as a bar.
        if (pieceStyle != STYLE_PIECE) {
            int numDownloadedPieces = 0;
            int numEmptyPieces = 0;
            // Each entry gets an equal slice of the padded width, e.g. 400 px across 4 entries
            // gives 100 px slices.
            float pieceWidth = (getWidth() - (getPaddingLeft() + getPaddingRight())) / (float) pieceArray.length;

            // Reusing the buffer is valid because a length change requests a layout, and onMeasure
            // then sets this to null.
            if (pieceStates == null)
                pieceStates = new byte[pieceArray.length];

            for (int i = 0; i < pieceArray.length; i++) {
                if (pieceArray[i]) {
                    ++numDownloadedPieces;
                    pieceStates[i] = 0;
                } else {
                    ++numEmptyPieces;
                    pieceStates[i] = 1;
                }
            }

            byte drawnStyle = 1;
            Paint bg;
            Paint yes;
            // The majority state becomes the background and only runs of drawnStyle are painted on
            // top. On a tie the background is piecePaint and runs of false entries are drawn.
            if (numEmptyPieces > numDownloadedPieces) {
                bg = emptyPiecePaint;
                yes = piecePaint;
                drawnStyle = 0;
            } else {
                bg = piecePaint;
                yes = emptyPiecePaint;
            }

            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + barHeight, bg);

            // start holds the first index of the current run, and a run is flushed as one
            // rectangle when another state ends it. For [true,false,false,true] in 400 px, the run
            // at 1..2 spans 100 to 300.
            int start = -1;
            for (int i = 0; i < pieceArray.length; ++i) {
                if (pieceStates[i] == drawnStyle) {
                    if (start == -1)
                        start = i;
                } else {
                    if (start != -1) {
                        canvas.drawRect(getPaddingLeft() + start * pieceWidth, getPaddingTop(), getPaddingLeft() + i * pieceWidth, getPaddingTop() + barHeight, yes);
                        start = -1;
                    }
                }
            }

            // A run that reaches the last entry has no terminator inside the loop, so it is
            // flushed here up to the full width.
            if (start != -1) {
                canvas.drawRect(getPaddingLeft() + start * pieceWidth, getPaddingTop(), getPaddingLeft() + pieceArray.length * pieceWidth, getPaddingTop() + barHeight, yes);
            }

            return;
        }

        // Each column takes one square plus one gap, using the pieceWidth set by onMeasure.
        float pieceTotalWidth = pieceWidth + gapSize;
        int horizontalSpace = getWidth() - (getPaddingLeft() + getPaddingRight());
        // Rounding recovers onMeasure's column count, e.g. 1000 px over 21.3 px cells gives 46.95,
        // which rounds to 47.
        int numPiecesInRow = Math.round(horizontalSpace / pieceTotalWidth);
        int numRows = (int) Math.ceil(pieceArray.length / (float) numPiecesInRow);

        // Stops for an empty array (zero rows) or a width too narrow for one cell, before
        // numPiecesInRow is used as a divisor and an array size.
        if (numRows == 0 || numPiecesInRow == 0)
            return;

        // Zero means the last row is full; otherwise it holds this many entries, e.g. 100 entries
        // in 47 columns leave 6.
        int numPiecesInLastRow = pieceArray.length % numPiecesInRow;

        if (pieceGrid == null)
            pieceGrid = new byte[numRows][numPiecesInRow];

        int numPieces = 0;
        int numGaps = 0;
        // Fills the grid row by row while counting true (numPieces) and false (numGaps) entries.
        // Cells past the array get 2, so they never match either state.
        for (int r = 0; r < numRows; ++r) {
            for (int c = 0; c < numPiecesInRow; ++c) {
                int i = r * numPiecesInRow + c;

                if (i < pieceArray.length)
                    if (pieceArray[i]) {
                        pieceGrid[r][c] = 0;
                        ++numPieces;
                    } else {
                        pieceGrid[r][c] = 1;
                        ++numGaps;
                    }
                else
                    pieceGrid[r][c] = 2;
            }
        }

        // As in bar mode, the majority is the background (yes) and minority rectangles use fill.
        // Ties leave false entries as the minority.
        byte piece = 1;
        Paint yes = piecePaint;
        Paint fill = emptyPiecePaint;
        if (numGaps > numPieces) {
            piece = 0;
            yes = emptyPiecePaint;
            fill = piecePaint;
        }

        // With a full last row the background covers the whole padded area. Otherwise the rows
        // above and the filled part of the last row are painted separately, leaving the empty tail
        // unpainted.
        if (numPiecesInLastRow == 0) {
            canvas.drawRect(getPaddingLeft(), 0,
                    getWidth() - getPaddingRight(), getHeight(),
                    yes);
        } else {
            if (numRows > 1) {
                canvas.drawRect(getPaddingLeft(), 0,
                        getWidth() - getPaddingRight(), (numRows - 1) * pieceTotalWidth - gapSize,
                        yes);
            }
            canvas.drawRect(getPaddingLeft(), (numRows - 1) * pieceTotalWidth,
                    numPiecesInLastRow * pieceTotalWidth - gapSize + getPaddingLeft(), getHeight(),
                    yes);
        }

        // Greedy merge: each minority cell still unmarked starts a rectangle as wide as its run to
        // the right, extended down while every later row matches across that width.
        for (int r = 0; r < numRows; ++r) {
            for (int c = 0; c < numPiecesInRow; ++c) {
                byte piece0 = pieceGrid[r][c];

                if (piece0 != piece)
                    continue;

                // These hold the grid's row and column counts and serve as scan limits.
                int startRowIndex = pieceGrid.length;
                int startColIndex = pieceGrid[0].length;

                // search right until we hit a gap
                int col = c;
                while (pieceGrid[r][col] == piece0) {
                    ++col;
                    if (col >= startColIndex)
                        break;
                }

                // Exclusive end column of the rectangle.
                int endColIndex = col;

                // search down until we hit a gap or row is done
                int row = r + 1;
                int endRowIndex = -1;
                // A row ends the rectangle as soon as any cell in c..endColIndex-1 differs. If
                // every remaining row matches, row leaves the loop equal to the row count and
                // becomes the exclusive end.
                while (row < startRowIndex) {
                    col = c;
                    while (pieceGrid[row][col] == piece0) {
                        ++col;
                        if (col >= endColIndex) {
                            break;
                        }
                    }

                    if (col < endColIndex) {
                        endRowIndex = row;
                        break;
                    }
                    ++row;
                }

                if (endRowIndex == -1)
                    endRowIndex = row;

                // draw area
                byte nextPiece = 1;
                if (piece0 == 1)
                    nextPiece = 0;
                for (int ri = r; ri < endRowIndex; ++ri) {
                    for (int ci = c; ci < endColIndex; ++ci) {
                        pieceGrid[ri][ci] = nextPiece;
                    }
                }
                // Rect holds inclusive cell bounds, and the drawn area drops the trailing gap,
                // e.g. cells 0..1 with 21.3 px cells span 0 to 41.6 px after the left padding.
                Rect rect = new Rect(c, r, endColIndex - 1, endRowIndex - 1);
                canvas.drawRect(rect.left * pieceTotalWidth + getPaddingLeft(), pieceTotalWidth * rect.top,
                        (rect.right + 1) * pieceTotalWidth - gapSize + getPaddingLeft(), (rect.bottom + 1) * pieceTotalWidth - gapSize,
                        fill);
            }
        }

        // Gap lines sit just left of each column boundary. Columns past a partial last row stop
        // one square and gap above the bottom, so they stay out of the empty tail.
        for (int col = 1; col < numPiecesInRow; ++col) {
            if (numPiecesInLastRow != 0 && col >= numPiecesInLastRow)
                canvas.drawRect(col * pieceTotalWidth - gapSize + getPaddingLeft(), 0,
                        col * pieceTotalWidth + getPaddingLeft(), getHeight() - pieceWidth - gapSize,
                        gapPaint);
            else
                canvas.drawRect(col * pieceTotalWidth - gapSize + getPaddingLeft(), 0,
                        col * pieceTotalWidth + getPaddingLeft(), getHeight(),
                        gapPaint);
        }

        // Full-width lines go between rows. When the last row is partial, the line above it is
        // drawn below only as wide as its filled part.
        int rows = numRows - 1;
        if (numPiecesInLastRow == 0)
            rows = numRows;
        for (int r = 1; r < rows; ++r) {
            canvas.drawRect(getPaddingLeft(), r * pieceTotalWidth - gapSize,
                    getWidth() - getPaddingRight(), r * pieceTotalWidth,
                    gapPaint);
        }

        if (numPiecesInLastRow != 0)
            canvas.drawRect(getPaddingLeft(), (numRows - 1) * pieceTotalWidth - gapSize,
                    numPiecesInLastRow * pieceTotalWidth - gapSize + getPaddingLeft(), (numRows - 1) * pieceTotalWidth,
                    gapPaint);
    }


    @Override

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        
        // Without an exact width the view asks for 1000 px, capped by the parent under AT_MOST.
        if (widthMode == MeasureSpec.EXACTLY) {
			//Must be this size
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			width = Math.min(1000, widthSize);
		} else {
			//Be whatever you want
			width = 1000;
		}

		//Measure Height
		if (heightMode == MeasureSpec.EXACTLY) {
			//Must be this size
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			height = Math.min(100, heightSize);
		} else {
			//Be whatever you want
            setPadding(paddingLeftOffset, 0, paddingRightOffset, 0);
            // Only an unspecified height is derived from content, measured after top and bottom
            // padding were just set to zero.
            int availableWidth = width - (getPaddingLeft() + getPaddingRight());
            if (pieceStyle == STYLE_PIECE && pieceArray != null) {
                // This is the column count: how many minimum squares, each with a gap, fit the
                // width.
                int minPieceWidth = (int) Math.floor(availableWidth / (minPieceSize + gapSize));
                // The width left after the gaps is split evenly so squares fill it exactly. With
                // 1000 px, 20 px and 1 px that gives 47 columns of 20.30 px; 100 entries need 3
                // rows, and the height is ceil(3 × 21.30 − 1) = 63.
                float pieceTotalWidth = (availableWidth - (minPieceWidth - 1) * gapSize);
                pieceWidth = pieceTotalWidth / minPieceWidth;
                int numRows = (int) Math.ceil(pieceArray.length / (float) minPieceWidth);
                height = (int) Math.ceil(numRows * (pieceWidth + gapSize) - gapSize);
            } else if (pieceStyle == STYLE_BAR) {
                height = barHeight + getPaddingTop() + getPaddingBottom();
            } else {
                // Other styles, and piece mode with no array, fall back to 100 px, or 0 without
                // data.
                height = pieceArray == null ? 0 : 100;
            }
		}
        // A new length or column count may no longer fit the cached buffers, so onDraw reallocates
        // them.
        pieceStates = null;
        pieceGrid = null;
        setMeasuredDimension(width, height);
    }

    public boolean[] getPieceArray() {
        return pieceArray;
    }

    public void setPieceArray(boolean[] pieceArray) {
        // A different length, or null on either side, changes the row count, the height and the
        // cache sizes, so a layout is requested. Updates of the same length only redraw.
        if (pieceArray == null || this.pieceArray == null || pieceArray.length != this.pieceArray.length) {
            this.pieceArray = pieceArray;
            requestLayout();
        } else {
            this.pieceArray = pieceArray;
        }

        invalidate();
    }

    public byte getPieceStyle() {
        return pieceStyle;
    }

    /**
     * Any value other than STYLE_PIECE draws as a bar, but only STYLE_BAR gets the bar height in
     * onMeasure.
     */
    public void setPieceStyle(byte pieceFormat) {
        this.pieceStyle = pieceFormat;
        // invalidate won't force onMeasure() to be called again
        requestLayout();
        invalidate();
    }
}
