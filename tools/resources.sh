#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the Android libraries (AARs) onto the class paths,
# compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
# writes R classes into the compiled sources and Robolectric's test_config.properties.
# Usage: tools/resources.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK=$1
T=target
APP=co.solvaza.samsungremote
SRC=$T/generated-sources/app
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$SRC"

unpack() { # $1: aar, $2: class output dir; prints the library's res dir (if any) and its package
  local dir=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 can't read some aapt2-only syntax: patch the copies.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    echo "-S $dir/res"
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 | sed 's/^/#pkg /'
}

main_aars=$(ls $T/aars/*.aar)
info=$(for a in $main_aars; do unpack "$a" "$T/classes"; done)
for a in $T/test-aars/*.aar; do
  [ -e "$T/aars/$(basename "$a")" ] || unpack "$a" "$T/test-classes" >/dev/null
done

GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res \
  $(echo "$info" | grep '^-S' | tr '\n' ' ') -I "$FRAMEWORK" -J "$GEN" -F $T/resources.ap_

# The app's R inner classes become non-final; each library package gets an R whose inner classes extend them.
R=$SRC/${APP//.//}/R.java
mkdir -p "$(dirname "$R")"
# aapt v1 knows no navigation type: the graphs live in res/xml, and R.navigation is R.xml under aapt2's name.
sed -e 's/public static final class/public static class/' \
  -e 's/^}$/    public static class navigation extends xml {}\n}/' "$GEN/${APP//.//}/R.java" > "$R"
inner=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$R")
for pkg in $(echo "$info" | sed -n 's/^#pkg //p' | sort -u | grep -vx "$APP"); do
  out=$SRC/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends $APP.R.$c {}"; done
    echo "}"; } > "$out"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
