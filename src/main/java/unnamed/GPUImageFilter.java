/*
 * Draws a texture through an OpenGL ES 3.0 shader program built from a vertex shader string and a
 * fragment shader string, with a default pair that passes the texture through unchanged. Uniform
 * changes are queued as Runnables, possibly from other threads, and drained at the start of
 * onDraw, where the program is current. onInit compiles and links the program and caches the
 * attribute and uniform locations; ifNeedInit runs it lazily. destroy deletes the program and
 * clears the initialized flag, so the next ifNeedInit builds it again. onInitialized and onDestroy
 * are empty hooks.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES30;
import android.util.Log;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Scanner;

public class GPUImageFilter
{
    /**
     * Guarded by its own monitor in both queueRunnable and onDraw, so tasks added off the GL
     * thread are not lost while onDraw drains the list.
     */
    private final LinkedList<Runnable> runOnDrawQueue = new LinkedList<>();
    private final String vertexShader;
    private final String fragmentShader;
    private int program;
    private int attribPosition;
    private int uniformTexture;
    private int attribTextureCoordinate;
    private int outputWidth;
    private int outputHeight;
    private boolean initialized;

    public GPUImageFilter()
    {
        this("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",

                "varying highp vec2 textureCoordinate;\n" +
                        " \n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "}"
        );
    }

    public GPUImageFilter(String vertexShaderCode, String fragmentShaderCode)
    {
        vertexShader = vertexShaderCode;
        fragmentShader = fragmentShaderCode;
    }

    // Reads the whole stream into one string ("\\A" matches only the start of input).
    public static String convertStreamToString(InputStream is)
    {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Returns the whole asset text, or an empty string when opening or reading fails; the caller
     * never sees an exception.
     */
    public static String loadShader(String file, Context context)
    {
        try
        {
            InputStream ims = context.getAssets().open(file);
            String re = convertStreamToString(ims);
            ims.close();
            return re;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * The uniform is not set at once: the task runs at the next onDraw, after first making sure
     * the program exists and is in use.
     */
    protected final void setFloat(final int location, final float floatValue)
    {
        queueRunnable(() ->
        {
            ifNeedInit();
            GLES30.glUseProgram(program);
            GLES30.glUniform1f(location, floatValue);
        });
    }

    protected final void queueRunnable(Runnable runnable)
    {
        synchronized (runOnDrawQueue)
        {
            runOnDrawQueue.addLast(runnable);
        }
    }

    public final void destroy()
    {
        initialized = false;
        GLES30.glDeleteProgram(program);
        onDestroy();
    }

    public int getAttribPosition()
    {
        return attribPosition;
    }

    public int getAttribTextureCoordinate()
    {
        return attribTextureCoordinate;
    }

    public int getOutputHeight()
    {
        return outputHeight;
    }

    public int getOutputWidth()
    {
        return outputWidth;
    }

    public int getProgram()
    {
        return program;
    }

    public int getUniformTexture()
    {
        return uniformTexture;
    }

    /**
     * Calls onInit and then the onInitialized hook only while initialized is false, so repeated
     * calls after onInit do nothing.
     */
    public void ifNeedInit()
    {
        if (!initialized)
        {
            onInit();
            onInitialized();
        }
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void onDestroy()
    {
    }

    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer)
    {
        GLES30.glUseProgram(program);
        // Run the pending GL tasks on the GL thread before drawing.
        synchronized (runOnDrawQueue)
        {
            while (!runOnDrawQueue.isEmpty())
            {
                runOnDrawQueue.removeFirst().run();
            }
        }
        // Queued tasks run even when the filter is not initialized, and any task that calls
        // ifNeedInit can initialize it before this check.
        if (!initialized){
            return;
        }
        GLES30.glUseProgram(program);

        ((Buffer) cubeBuffer).position(0);
        GLES30.glVertexAttribPointer(attribPosition, 2, GLES30.GL_FLOAT, false, 0, cubeBuffer);
        GLES30.glEnableVertexAttribArray(attribPosition);
        ((Buffer) textureBuffer).position(0);
        GLES30.glVertexAttribPointer(attribTextureCoordinate, 2, GLES30.GL_FLOAT, false, 0,
                textureBuffer);
        GLES30.glEnableVertexAttribArray(attribTextureCoordinate);
        // A textureId of -1 skips the bind and the sampler update, leaving texture unit 0 and the
        // sampler uniform as they were.
        if (textureId != -1)
        {
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
            GLES30.glUniform1i(uniformTexture, 0);
        }
        // Four vertices drawn as a triangle strip form one quad out of two triangles.
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
        GLES30.glDisableVertexAttribArray(attribPosition);
        GLES30.glDisableVertexAttribArray(attribTextureCoordinate);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    public void onInit()
    {
        String vertexShader = this.vertexShader;
        String fragmentShader = this.fragmentShader;
        int programId = 0;
        int linkStatus[] = new int[1];
        // A return of 0 is treated as failure: the error is logged and programId stays 0.
        int vertexShaderId = com.webank.facebeauty.utils.b.a(vertexShader, GLES30.GL_VERTEX_SHADER);
        if (vertexShaderId == 0)
        {
            Log.d("Load Program", "Vertex Shader Failed");
        } else
        {
            int fragmentShaderId = com.webank.facebeauty.utils.b.a(fragmentShader, GLES30.GL_FRAGMENT_SHADER);
            if (fragmentShaderId == 0)
            {
                Log.d("Load Program", "Fragment Shader Failed");
                GLES30.glDeleteShader(vertexShaderId);
            } else
            {
                programId = GLES30.glCreateProgram();
                GLES30.glAttachShader(programId, vertexShaderId);
                GLES30.glAttachShader(programId, fragmentShaderId);
                GLES30.glLinkProgram(programId);
                GLES30.glGetProgramiv(programId, GLES30.GL_LINK_STATUS, linkStatus, 0);
                // Shaders are deleted after the link; a linked program keeps them alive.
                if (linkStatus[0] > 0)
                {
                    GLES30.glDeleteShader(vertexShaderId);
                    GLES30.glDeleteShader(fragmentShaderId);
                } else
                {
                    Log.d("Load Program", "Linking Failed");
                    GLES30.glDeleteProgram(programId);
                    GLES30.glDeleteShader(vertexShaderId);
                    GLES30.glDeleteShader(fragmentShaderId);
                    programId = 0;
                }
            }
        }
        // Every failure path leaves programId at 0 before it is stored here; the locations below
        // are looked up by the names that the default shaders declare.
        this.program = programId;
        attribPosition = GLES30.glGetAttribLocation(program, "position");
        uniformTexture = GLES30.glGetUniformLocation(program, "inputImageTexture");
        attribTextureCoordinate = GLES30.glGetAttribLocation(program,
                "inputTextureCoordinate");
        initialized = true;
    }

    public void onInitialized()
    {
    }

    /**
     * Only records the size for the getters; nothing in this class applies it to the GL viewport.
     */
    public void onOutputSizeChanged(final int width, final int height)
    {
        outputWidth = width;
        outputHeight = height;
    }
}
