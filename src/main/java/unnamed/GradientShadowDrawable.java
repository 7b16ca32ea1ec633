/*
 * Draws the shadow along one straight edge, from a pivot point to the end point of a
 * LineOperation. It rotates a matrix so the edge lies on the x axis, then fills a strip of
 * elevation height just above it. The strip uses a vertical linear gradient with the renderer's
 * colors and positions.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientShadowDrawable extends ShadowOperation {
   public final LineOperation end;
   public final float pivotX;
   public final float pivotY;

   public GradientShadowDrawable(LineOperation end, float pivotX, float pivotY) {
      this.end = end;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
   }

   @Override
   public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
      float endY = this.end.y;
      float startY = this.pivotY;
      float endX = this.end.x;
      float startX = this.pivotX;
      // With pivot (0,0) and end (3,4), length is 5.
      float length = (float)Math.hypot((double)(endY - startY), (double)(endX - startX));
      RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
      Matrix matrix = this.renderMatrix;
      matrix.set(transform);
      matrix.preTranslate(startX, startY);
      // After translate and rotate, the rect drawn along the x axis lines up with the edge in
      // canvas space.
      matrix.preRotate(this.angle());
      // edge shadow: a vertical gradient strip of the elevation's height above the line
      rect.bottom += (float)elevation;
      // The strip now spans y from -elevation to 0, so the shadow sits on one side of the edge.
      rect.offset(0.0F, (float)-elevation);
      // The static color array is shared and overwritten on every draw, so its contents only hold
      // for this call.
      int[] colors = ShadowRenderer.edgeColors;
      colors[0] = shadowRenderer.endColor;
      colors[1] = shadowRenderer.middleColor;
      colors[2] = shadowRenderer.startColor;
      Paint paint = shadowRenderer.edgePaint;
      float left = rect.left;
      float top = rect.top;
      float bottom = rect.bottom;
      float[] positions = ShadowRenderer.edgePositions;
      Shader.TileMode mode = Shader.TileMode.CLAMP;
      paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
      canvas.save();
      canvas.concat(matrix);
      canvas.drawRect(rect, paint);
      canvas.restore();
   }

   public final float angle() {
      // Returns the atan of the slope in degrees, within -90 to 90. For (3,4) from the origin it
      // gives about 53.13.
      return (float)Math.toDegrees(Math.atan(((this.end.y - this.pivotY) / (this.end.x - this.pivotX))));
   }
}
