import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Writes the stand-in art: one solid shape an image (or a frame of a sprite sheet), with a word on the buttons that
 * show by their image alone. java tools/PlaceholderArt.java LIST DIR FONT, where each line of LIST is
 * WIDTHxHEIGHT PATH [SHAPE] [#RRGGBB or #AARRGGBB] [COLSxROWS frames] [at=X,Y,W,H] [fill] [grow] ["WORD"];
 * PATH may hold {a,b} and {01..18}. Shapes: round (default), rect, oval, diamond (a map tile), block (a thing standing
 * on its tiles), wallL and wallR (the shop's walls), star, burst, plus, arrowLeft, arrowUp, ... arrowNE, arrowSW.
 * at= puts the shape in a part of each frame; fill widens it frame by frame from the left, grow raises it from the
 * bottom. Without a colour the shape takes one from its path, frame numbers left out; each frame of a sheet turns the
 * hue on, but a filling or growing sheet keeps one colour.
 */
public class PlaceholderArt {
	static Font font;

	public static void main(String[] args) throws Exception {
		font = Font.createFont(Font.TRUETYPE_FONT, new File(args[2]));
		// A quoted word keeps its quotes in the token and may hold spaces; set() strips the first
		// and last character.
		Pattern token = Pattern.compile("\"([^\"]*)\"|\\S+");
		for (String text : Files.readAllLines(new File(args[0]).toPath())) {
			if (text.isBlank() || text.startsWith("#"))
				continue;
			Matcher m = token.matcher(text);
			List<String> tokens = new ArrayList<>();
			while (m.find())
				tokens.add(m.group());
			String[] size = tokens.get(0).split("x");
			Art art = new Art(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			// Options come after size and path in any order, and a later one overrides an earlier.
			// Any token not known becomes the shape, so a misspelt option only fails when drawing.
			for (String t : tokens.subList(2, tokens.size()))
				art.set(t);
			for (String path : expand(tokens.get(1))) {
				File file = new File(args[1], path);
				file.getParentFile().mkdirs();
				// JPEG gets an opaque image because ImageIO's JPEG writer takes no alpha channel.
				// With no colour given, each expanded path picks its own.
				ImageIO.write(art.draw(art.color == null ? colorOf(path) : art.color, path.endsWith(".jpg")),
						path.endsWith(".jpg") ? "jpg" : "png", file);
			}
		}
	}

	static List<String> expand(String path) {
		Matcher m = Pattern.compile("\\{([^{}]*)\\}").matcher(path);
		List<String> paths = new ArrayList<>();
		// Only the first brace group is replaced here, and the recursion expands the rest.
		if (!m.find()) {
			paths.add(path);
			return paths;
		}
		Matcher range = Pattern.compile("(\\d+)\\.\\.(\\d+)").matcher(m.group(1));
		List<String> items = new ArrayList<>();
		// Numbers are padded to the width of the start, so {01..18} gives 01 to 18. A start above
		// the end gives no paths.
		if (range.matches())
			for (int i = Integer.parseInt(range.group(1)); i <= Integer.parseInt(range.group(2)); i++)
				items.add(String.format("%0" + range.group(1).length() + "d", i));
		else
			items.addAll(List.of(m.group(1).split(",", -1)));
		for (String item : items)
			paths.addAll(expand(path.substring(0, m.start()) + item + path.substring(m.end())));
		return paths;
	}

	/** A mid-light colour from the path, the same for every frame of one animation. */
	static int colorOf(String path) {
		// Four digits before a dot are dropped, so walk0001.png and walk0002.png share a hue. The
		// low 16 bits of the hash give the hue, e.g. 0x8000 gives 0.5.
		float hue = (path.replaceAll("\\d{4}\\.", ".").hashCode() & 0xffff) / 65536f;
		return Color.HSBtoRGB(hue, 0.55f, 0.85f);
	}

	/** One line of the list: the image's size and how its shape is drawn. */
	static class Art {
		final int width, height;
		String shape = "round", word;
		Integer color;
		int cols = 1, rows = 1;
		int[] box;
		boolean fill, grow;

		Art(int width, int height) {
			this.width = width;
			this.height = height;
		}

		void set(String token) {
			if (token.startsWith("\""))
				word = token.substring(1, token.length() - 1);
			else if (token.startsWith("#"))
				color = (int) Long.parseLong(token.substring(1), 16) | (token.length() == 7 ? 0xff000000 : 0);
			else if (token.matches("\\d+x\\d+")) {
				cols = Integer.parseInt(token.split("x")[0]);
				rows = Integer.parseInt(token.split("x")[1]);
			} else if (token.startsWith("at="))
				box = java.util.Arrays.stream(token.substring(3).split(",")).mapToInt(Integer::parseInt).toArray();
			else if (token.equals("fill"))
				fill = true;
			else if (token.equals("grow"))
				grow = true;
			else
				shape = token;
		}

		BufferedImage draw(int color, boolean opaque) {
			BufferedImage image = new BufferedImage(width, height, opaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			// Integer division can leave pixels unused, e.g. 100 wide in 3 columns is 33 per frame
			// with 1 column spare.
			int w = width / cols, h = height / rows, n = cols * rows;
			float[] hsb = Color.RGBtoHSB(color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff, null);
			for (int i = 0; i < n; i++) {
				// each frame of a sheet its own hue, by the golden angle; a filling or growing sheet keeps one colour
				float hue = fill || grow ? hsb[0] : hsb[0] + i * 0.382f;
				Color paint = new Color(Color.HSBtoRGB(hue, hsb[1], hsb[2]) & 0xffffff | color & 0xff000000, true);
				int[] at = box == null ? new int[] { 0, 0, w, h } : box;
				// A filling sheet of 4 frames 100 wide draws widths 25, 50, 75 and 100. Hues past
				// 1 wrap around in HSBtoRGB.
				int aw = fill ? at[2] * (i + 1) / n : at[2], ah = grow ? at[3] * (i + 1) / n : at[3];
				// Shifting by at[3] - ah keeps a growing shape on the bottom of its box. The
				// clipped graphics lets shapes draw from 0,0.
				Graphics2D frame = (Graphics2D) g.create(i % cols * w + at[0], i / cols * h + at[1] + at[3] - ah, aw, ah);
				Shape outline = shape(shape, aw, ah);
				frame.setColor(paint);
				frame.fill(outline);
				if (paint.getAlpha() == 255) {
					frame.setColor(paint.darker());
					frame.setStroke(new BasicStroke(2));
					frame.draw(outline);
				}
				if (word != null)
					word(frame, word, aw, ah, paint);
			}
			return image;
		}
	}

	static Shape shape(String shape, int w, int h) {
		switch (shape) {
		case "rect":
			// The 1-pixel inset keeps the 2-pixel outline inside the frame.
			return new Rectangle2D.Float(1, 1, w - 2, h - 2);
		case "oval":
			return new Ellipse2D.Float(1, 1, w - 2, h - 2);
		case "diamond":
			return new Polygon(new int[] { 0, w / 2, w, w / 2 }, new int[] { h / 2, 0, h / 2, h }, 4);
		case "block":
			// the tiles' diamond at the bottom, raised to the top of the image
			int d = Math.min(w / 4, h / 2);
			return new Polygon(new int[] { 0, w / 2, w, w, w / 2, 0 }, new int[] { d, 0, d, h - d, h, h - d }, 6);
		case "wallL":
			// The edges climb one pixel for every two across, like a diamond twice as wide as
			// tall.
			return new Polygon(new int[] { 0, w, w, 0 }, new int[] { w / 2, 0, h - w / 2, h }, 4);
		case "wallR":
			return new Polygon(new int[] { 0, w, w, 0 }, new int[] { 0, w / 2, h, h - w / 2 }, 4);
		case "star":
			return star(w, h, 5, 0.45);
		case "burst":
			return star(w, h, 12, 0.75);
		case "plus":
			return new Polygon(new int[] { w / 3, w * 2 / 3, w * 2 / 3, w, w, w * 2 / 3, w * 2 / 3, w / 3, w / 3, 0, 0, w / 3 },
					new int[] { 0, 0, h / 3, h / 3, h * 2 / 3, h * 2 / 3, h, h, h * 2 / 3, h * 2 / 3, h / 3, h / 3 }, 12);
		case "round":
			float corner = Math.min(Math.min(w, h) / 4f, 40);
			return new RoundRectangle2D.Float(1, 1, w - 2, h - 2, corner, corner);
		default:
			// an arrow: a triangle pointing left, up, right or down, or along the map's diagonals (NE, NW, SE, SW)
			String[] ways = { "arrowRight", "arrowSE", "arrowDown", "arrowSW", "arrowLeft", "arrowNW", "arrowUp", "arrowNE" };
			int way = List.of(ways).indexOf(shape);
			if (way < 0)
				throw new IllegalArgumentException(shape);
			// Y grows downward, so index 2 points down. The diagonals use a slope of 1 in 2, e.g.
			// SE is atan2(1, 2), about 27 degrees, not 45.
			double angle = way % 2 == 0 ? way * Math.PI / 4 : Math.atan2(way < 4 ? 1 : -1, way == 1 || way == 7 ? 2 : -2);
			Polygon arrow = new Polygon();
			// The tip lies along the angle and the two back corners lie 2.5 radians either side.
			for (double a : new double[] { 0, 2.5, -2.5 })
				arrow.addPoint((int) (w / 2 + Math.cos(angle + a) * (w / 2 - 2)), (int) (h / 2 + Math.sin(angle + a) * (h / 2 - 2)));
			return arrow;
		}
	}

	/** A star of the given points, its inner corners at ratio of the outer. */
	static Shape star(int w, int h, int points, double ratio) {
		Polygon star = new Polygon();
		for (int i = 0; i < points * 2; i++) {
			// The first point is at -pi/2, so the star stands on the top point.
			double r = i % 2 == 0 ? 1 : ratio, a = Math.PI * i / points - Math.PI / 2;
			star.addPoint((int) (w / 2 + Math.cos(a) * r * (w / 2 - 1)), (int) (h / 2 + Math.sin(a) * r * (h / 2 - 1)));
		}
		return star;
	}

	/** The word as large as fits, dark on a light fill and white on a dark one. */
	static void word(Graphics2D g, String word, int w, int h, Color fill) {
		float size = h * 0.45f;
		FontMetrics metrics;
		// Sizes shrink one point at a time from 45% of the height to about 7 points. A word still
		// too wide there is drawn anyway.
		do {
			g.setFont(font.deriveFont(size));
			metrics = g.getFontMetrics();
			size -= 1;
		} while (metrics.stringWidth(word) > w * 0.85 && size > 6);
		// Rec. 601 luma weights in thousandths, compared on a 0 to 255 scale.
		boolean light = (fill.getRed() * 299 + fill.getGreen() * 587 + fill.getBlue() * 114) / 1000 > 140;
		g.setColor(light ? new Color(0x222222) : Color.WHITE);
		g.drawString(word, (w - metrics.stringWidth(word)) / 2, (h - metrics.getHeight()) / 2 + metrics.getAscent());
	}
}
