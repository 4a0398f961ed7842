#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by maven-antrun in generate-sources):
# puts every unpacked AAR's classes on the class path, mends the three things in AAR resources
# that Debian's aapt 1 cannot read, runs aapt over the app's and the AARs' resources to make R
# and the resource package, and tells Robolectric where they are.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${2:-$BASE/target}
AARS=$T/aars
mkdir -p "$AARS" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
ASSETS=$BASE/src/main/assets
[ -d "$ASSETS" ] || { ASSETS=$T/assets; mkdir -p "$ASSETS"; }

# Packages whose R the app's own sources import; aapt writes the app's R under each of them.
APP_R_PACKAGES="com.galdara.databinding com.tencent.qcloud.tuicore com.tencent.qcloud.tuikit.tuigift com.webank.facelight com.umeng.cconfig"

# Each AAR is unpacked once into target/aars/<name>; the test-only monitor AAR gives its classes.jar.
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$AARS/$name" ] || unzip -q -o "$aar" -d "$AARS/$name"
done
if [ -f "$T/test-aars/monitor.aar" ]; then
  unzip -q -o -p "$T/test-aars/monitor.aar" classes.jar > "$T/test-aars/monitor.jar"
fi

res_args=()
packages=()
for dir in "$AARS"/*/; do
  dir=${dir%/}
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$T/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.res-fixed" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]+")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      touch "$dir/.res-fixed"
    fi
    res_args+=(-S "$dir/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" $APP_R_PACKAGES | grep -v '^com\.galdara\.zsd$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=com.galdara.zsd
EOF
